// Stand-in for AWS Kinesis (AmazonKinesisClient): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesis.model.PutRecordRequest;
import com.amazonaws.services.kinesis.model.PutRecordResult;
import com.amazonaws.services.kinesis.model.PutRecordsRequest;
import com.amazonaws.services.kinesis.model.PutRecordsRequestEntry;
import com.amazonaws.services.kinesis.model.PutRecordsResult;
import com.amazonaws.services.kinesis.model.PutRecordsResultEntry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each stream's records in memory, in the order they were put, with increasing sequence
 * numbers; the credentials are never asked for.
 */
public class AmazonKinesisClient {
    private static final String SHARD = "shardId-000000000000";
    private final AWSCredentialsProvider credentialsProvider;
    private final Map<String, List<ByteBuffer>> streams = new HashMap<>();
    private Region region;
    private long sequence;

    public AmazonKinesisClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) { this.region = region; }

    private static boolean valid(String streamName, String partitionKey, ByteBuffer data) {
        return streamName != null && !streamName.isEmpty() && partitionKey != null && !partitionKey.isEmpty() && data != null;
    }

    private synchronized String put(String streamName, ByteBuffer data) {
        streams.computeIfAbsent(streamName, k -> new ArrayList<>()).add(data);
        return String.format("%056d", ++sequence);
    }

    public PutRecordResult putRecord(PutRecordRequest request) {
        if (!valid(request.getStreamName(), request.getPartitionKey(), request.getData())) {
            AmazonServiceException e = new AmazonServiceException("stream name, partition key and data are required");
            e.setErrorCode("InvalidArgumentException");
            e.setStatusCode(400);
            throw e;
        }
        PutRecordResult result = new PutRecordResult();
        result.setSequenceNumber(put(request.getStreamName(), request.getData()));
        // Every record is reported on this one shard, whatever its partition key; the real service
        // picks the shard by hashing the key.
        result.setShardId(SHARD);
        return result;
    }

    /** A record without a partition key or data fails alone; the others are stored. */
    public PutRecordsResult putRecords(PutRecordsRequest request) {
        PutRecordsResult result = new PutRecordsResult();
        List<PutRecordsResultEntry> entries = new ArrayList<>();
        int failed = 0;
        for (PutRecordsRequestEntry entry : request.getRecords()) {
            // A stored record's entry stays empty here, while the real service fills in its
            // sequence number and shard id.
            PutRecordsResultEntry resultEntry = new PutRecordsResultEntry();
            if (valid(request.getStreamName(), entry.getPartitionKey(), entry.getData())) {
                put(request.getStreamName(), entry.getData());
            } else {
                failed++;
                resultEntry.setErrorCode("InvalidArgumentException");
            }
            entries.add(resultEntry);
        }
        result.setFailedRecordCount(failed);
        result.setRecords(entries);
        return result;
    }
}
