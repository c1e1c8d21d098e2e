// Stand-in for AWS Kinesis (PutRecordResult): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

public class PutRecordResult {
    private String sequenceNumber;
    private String shardId;

    public String getSequenceNumber() { return sequenceNumber; }

    public void setSequenceNumber(String sequenceNumber) { this.sequenceNumber = sequenceNumber; }

    public String getShardId() { return shardId; }

    public void setShardId(String shardId) { this.shardId = shardId; }
}
