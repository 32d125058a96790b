// Stand-in for Glide's RequestOptions: disk cache strategy, decode options, override size, downsample strategy and transformation.
package C1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public m1.l_2 diskCacheStrategy;
    public final Map<String, Object> decodeOptions = new HashMap<>();
    public int width, height;
    public t1.o_2 downsample;
    public t1.w_2 transformation;

    public f_2 e(m1.l_2 strategy) {
        diskCacheStrategy = strategy;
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
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }

    public Object decodeFormat() {
        return decodeOptions.get(t1.r_2.f);
    }
}
