// Stand-in for AWS Kinesis (PutRecordsRequestEntry): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

import java.nio.ByteBuffer;

public class PutRecordsRequestEntry {
    private String partitionKey;
    private ByteBuffer data;

    public String getPartitionKey() { return partitionKey; }

    public void setPartitionKey(String partitionKey) { this.partitionKey = partitionKey; }

    public ByteBuffer getData() { return data; }

    public void setData(ByteBuffer data) { this.data = data; }
}
