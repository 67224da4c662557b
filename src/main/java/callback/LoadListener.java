package callback;

/**
 * Load-more events of UniversalAdapter: onLoadMore when the list nears its end or the load row is
 * created, onRetry when the load row is tapped after a failed load.
 */
public interface LoadListener {
    void onLoadMore();

    void onRetry();
}
