// Stand-in for Glide: load.Key, as the library-copy memory cache names it.
package load;

public interface AlignClickListener {
}
