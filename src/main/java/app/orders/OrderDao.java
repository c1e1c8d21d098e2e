package app.orders;

import billing.PurchaseVerification;

import java.util.List;

/**
 * Persists PurchaseVerification records. All time arguments are millisecond timestamps, and
 * deleteOlderThan returns how many records were removed.
 */
public interface OrderDao {

    /**
     * Inserts a purchase verification record.
     * @param order the record to insert.
     */
    void insert(PurchaseVerification order);

    /**
     * Checks whether an order with the specified order ID has been verified.
     *
     * @param orderId The unique identifier of the order.
     * @return {@code true} if the order is verified, {@code false} otherwise.
     */
    boolean isOrderVerified(String orderId);

    /**
     * Retrieves verified orders since a given timestamp.
     * @param sinceMillis the timestamp in milliseconds
     * @return list of verification records
     */
    List<PurchaseVerification> getVerifiedOrdersSince(long sinceMillis);

    /**
     * Deletes all stored orders.
     */
    void deleteAll();

    /**
     * Deletes orders that are older than the specified threshold.
     *
     * @param thresholdMillis The cutoff timestamp in milliseconds.
     * @return The number of deleted records.
     */
    int deleteOlderThan(long thresholdMillis);
}
