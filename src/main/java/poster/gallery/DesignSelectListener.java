package poster.gallery;

/**
 * The saved-designs screen as the long presses on its items reach it (ImageListAdapter.extra).
 */
public interface DesignSelectListener {
}
