// Stand-in for androidx.core: Pools.Pool, as Glide's engine-job factory takes it.
package l0;

public interface c_2 {
}
