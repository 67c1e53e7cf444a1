package unnamed;

/** Told by AppBarOffsetListener whether the app bar is fully expanded or collapsed. */
public interface AppBarStateListener {
    void onStateChanged(boolean isExpanded, boolean isCollapsed);
}
