// Stand-in for Glide's RequestOptions: decode options, size and transformation.
package C1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, Object> decodeOptions = new HashMap<>();
    public int width, height;
    public t1.w_2 transformation;

    /**
     * The argument is ignored in this stub, while Glide's RequestOptions records the disk cache
     * strategy.
     */
    public f_2 e(m1.l_2 diskCacheStrategy) {
        return this;
    }

    public f_2 n(String option, Object value) {
        decodeOptions.put(option, value);
        return this;
    }

    public f_2 i(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public f_2 l(t1.o_2 downsample, t1.w_2 transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
