/*
 * Maps each tracked user action to the fixed name it is reported under. Callers pick a constant
 * and send its eventName string, so analytics sees only the string and never the constant's name.
 */
package co.meldelia.core.tracking

/**
 * The analytics events, each with the name it is sent under.
 */
enum class Event(val eventName: String) {
    /**
     * Constants are kept in alphabetical order. Editing a string changes the name that event is
     * sent under from then on, while renaming a constant changes only the code.
     */
    BROWSE_RIDES_CLICKED("Browse Rides Clicked"),
    BUY_AGAIN_PROGRAM_CLICKED("Buy Again Program Clicked"),
    CHECKOUT_CLICKED("Checkout Clicked"),
    CHECKOUT_STARTED("Checkout Started"),
    COUPON_APPLIED("Coupon Applied"),
    COUPON_DENIED("Coupon Denied"),
    FACEBOOK_LOGIN_CLICKED("Facebook Login Clicked"),
    GOOGLE_LOGIN_CLICKED("Google Login Clicked"),
    LOCATION_CHANGED("Location Changed"),
    LOGIN("Login"),
    LOGIN_SIGN_UP_TRIGGERED("Login Sign Up Triggered"),
    MANAGE_TRAVEL_PASSES_CLICKED("Manage Travel Passes Clicked"),
    MANAGE_TRAVEL_PASS_JOURNEY_CLICKED("Manage Travel Pass Journey Clicked"),
    NUMBER_OF_PURCHASES("Number Of Purchases"),
    ORDER_COMPLETED("Order Completed"),
    PAY_CLICKED("Pay Clicked"),
    PRODUCT_CLICKED("Product Clicked"),
    PRODUCT_VIEWED("Product Viewed"),
    REPEAT_BOOKINGS_CONFIRM_CLICKED("Repeat Bookings Confirm Clicked"),
    REPEAT_BOOKINGS_DAY_CLICKED("Repeat Bookings Day Clicked"),
    REPEAT_BOOKINGS_VIEWED("Repeat Bookings Viewed"),
    SIGN_UP("Sign Up"),
    TAG_CLICKED("Tag Clicked"),
    TICKET_OPENED("Ticket Opened"),
    TRACKING_LINK_OPEND("Tracking Link Opened")
}
