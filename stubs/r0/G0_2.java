// Stand-in for androidx PagingConfig.
package r0;

public final class G0_2 {
    public final int pageSize;

    public G0_2(int pageSize, int mergeTag) {
        this.pageSize = pageSize;
    }
}
