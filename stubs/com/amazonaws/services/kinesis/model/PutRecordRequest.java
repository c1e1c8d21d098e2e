// Stand-in for AWS Kinesis (PutRecordRequest): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.nio.ByteBuffer;

/**
 * Unlike the SDK request, this keeps no explicit hash key.
 */
public class PutRecordRequest extends AmazonWebServiceRequest {
    private String streamName;
    private String partitionKey;
    private ByteBuffer data;

    public String getStreamName() { return streamName; }

    public void setStreamName(String streamName) { this.streamName = streamName; }

    public String getPartitionKey() { return partitionKey; }

    public void setPartitionKey(String partitionKey) { this.partitionKey = partitionKey; }

    public ByteBuffer getData() { return data; }

    public void setData(ByteBuffer data) { this.data = data; }
}
