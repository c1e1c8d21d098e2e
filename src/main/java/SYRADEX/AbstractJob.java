/*
 * Abstract job base that joins JobCondition with the JobTask contract, passing its two constructor
 * arguments straight to JobCondition.
 */
package SYRADEX;

import app.logging.Logger;
import job.condition.JobCondition;

public abstract class AbstractJob extends JobCondition implements JobTask {
    public AbstractJob(String str, Logger logger) {
        super(str, logger);
    }
}
