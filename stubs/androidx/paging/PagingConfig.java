// Stand-in for androidx PagingConfig.
package androidx.paging;

public final class PagingConfig {
    public final int pageSize;

    public PagingConfig(int pageSize, int mergeTag) {
        // mergeTag is not kept.
        this.pageSize = pageSize;
    }
}
