// Stand-in for AWS Kinesis (PutRecordsRequest): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.ArrayList;
import java.util.List;

public class PutRecordsRequest extends AmazonWebServiceRequest {
    private String streamName;
    private List<PutRecordsRequestEntry> records = new ArrayList<>();

    public String getStreamName() { return streamName; }

    public void setStreamName(String streamName) { this.streamName = streamName; }

    public List<PutRecordsRequestEntry> getRecords() { return records; }

    /**
     * Keeps the given list itself; the SDK copies it.
     */
    public void setRecords(List<PutRecordsRequestEntry> records) { this.records = records; }
}
