package android.databinding;

/**
 * The index in sKeys is the id that convertBrIdToString resolves, so reordering the array changes
 * every mapping.
 */
class DataBinderMapper$InnerBrLookup {
    static String sKeys[]  = new String[] {
        "_all",
        "click",
        "isRefreshing",
        "model",
        "progress",
        "viewModel",
        "visible"};
    private DataBinderMapper$InnerBrLookup() {}
}
