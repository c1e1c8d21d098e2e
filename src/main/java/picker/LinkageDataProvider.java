/*
 * Supplies three levels of picker data, where each level depends on the indices chosen above it,
 * and finds indices for given values.
 */
package picker;

import java.util.List;

public interface LinkageDataProvider {
    /**
     * Index value returned by the find methods when no match exists.
     */
    static final int INDEX_NO_FOUND = -1;

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object first);

    int findSecondIndex(int firstIndex, Object second);

    int findThirdIndex(int firstIndex, int secondIndex, Object third);

    boolean firstLevelVisible();

    boolean thirdLevelVisible();
}
