/*
 * Restates the a8ir6r4 job contract: identity, dependencies, initialization with an O_2 owner,
 * cancel, completion and forced update. It also keeps deprecated isMet and a no-argument update.
 */
package job.condition;

import com.kochava.core.job.internal.O_2;
import com.kochava.core.job.internal.a8ir6r4;

import java.util.List;

public interface ConditionJob extends a8ir6r4 {
    @Override
    void cancel();

    @Override
    List getDependencies();

    @Override
    String getId();

    @Override
    void initialize(O_2 owner);

    @Override
    boolean isCompleted();

    @Deprecated
    boolean isMet();

    @Deprecated
    void update();

    @Override
    void update(boolean force);
}
