// Stand-in for AWS Kinesis (PutRecordsResult): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

import java.util.List;

public class PutRecordsResult {
    private Integer failedRecordCount;
    private List<PutRecordsResultEntry> records;

    public Integer getFailedRecordCount() { return failedRecordCount; }

    public void setFailedRecordCount(Integer failedRecordCount) { this.failedRecordCount = failedRecordCount; }

    /** One entry per request record, in the request's order; a failed one has an error code. */
    public List<PutRecordsResultEntry> getRecords() { return records; }

    public void setRecords(List<PutRecordsResultEntry> records) { this.records = records; }
}
