package sizes;

import android.util.Size;

import java.util.List;

/**
 * 尺寸筛选过滤器
 */
public interface SizeFilter {

    /**
     * 筛选数据
     *
     * @param allSizes 所有尺寸
     * @return 筛选后的尺寸
     */
    List<Size> filter(List<Size> allSizes, int width);
}
