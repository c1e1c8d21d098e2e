package billing

/**
 * Purchase verification data.
 */

class PurchaseVerification(val orderId: String,
                           val purchaseToken: String,
                           val productId: String,
                           val userId: String,
                           val verifiedTime: Long)
