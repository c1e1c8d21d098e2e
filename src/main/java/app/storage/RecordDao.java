/*
 * Contract for storing, listing and deleting HttpRequestLog records by id.
 */
package app.storage;

import network.trace.HttpRequestLog;

import java.util.List;

public interface RecordDao {
    void insert(HttpRequestLog log);

    List<HttpRequestLog> getAll();

    void deleteByIds(List<Long> ids);
}
