package poster.gallery;

/**
 * The saved-designs screen as the taps on its items reach it (ImageListAdapter.callback).
 */
public interface DesignClickListener {
}
