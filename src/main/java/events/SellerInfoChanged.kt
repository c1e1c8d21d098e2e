package events

/** The seller info (contacts, payment channels) was saved with /agent/set_seller_info. */
class SellerInfoChanged
