// Stand-in for AWS Kinesis (PutRecordsResult): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

public class PutRecordsResult {
    private Integer failedRecordCount;

    public Integer getFailedRecordCount() { return failedRecordCount; }

    public void setFailedRecordCount(Integer failedRecordCount) { this.failedRecordCount = failedRecordCount; }
}
