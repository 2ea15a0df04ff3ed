/*
 * Holds the fixed strings and ints the app shares: date and time patterns, intent extra and
 * preference keys, request ids, trip status codes, backend function names, database collection
 * names and dotted field paths. Nested classes group related values, so callers write, for
 * example, AppConstants.DriverCurrentTripStatus.TRIP_STATUS. There is no logic here. What matters
 * is that each value equals the key, name or code it is compared with, so renaming a value breaks
 * any lookup of data stored under the old one.
 */
package com.solsatro.vendor.common.constant;

/**
 * This will contains the all constants which are used in whole application
 */
public class AppConstants {
    /**
     * Notification channel identity. Android keeps a user's channel settings per channel id, so
     * changing the id gives a new channel with default settings.
     */
    public static final String CHANNEL_ID = "my_channel_01";
    public static final String CHANNEL_NAME = "My Notification";
    public static final String CHANNEL_DESCRIPTION = "www.company.com";
    /**
     * hh is the 12-hour clock and aa the AM/PM marker, so 14:05 formats as 02:05 PM.
     */
    public static final String TIME_FORMAT = "hh:mm aa";
    /**
     * Zero-padded year-month-day with a four-digit year. DATE_FORMAT_DEFAULT below is the same
     * pattern.
     */
    public static final String SELECTION_DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Day, abbreviated month name and year. The month text follows the formatter's locale, so
     * parsing only succeeds with month names in that locale.
     */
    public static final String SELECTION_DATE_FORMAT = "dd MMM yyyy";
    /**
     * Same layout as java.util.Date.toString(), so strings produced by that method can be parsed
     * back with this pattern.
     */
    public static final String TIMESTAMP_DATE_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
    /**
     * Ten digits with no separators: two each for year, month, day, hour (24h) and minute. Within
     * one century, sorting these strings sorts them by time.
     */
    public static final String DOCUMENT_DATE_FORMAT = "yyMMddHHmm";
    /**
     * The pattern above plus seconds and milliseconds: 2+2+2+2+2+2+3 = 15 digits.
     */
    public static final String BOOKING_DATE_FORMAT = "yyMMddHHmmssSSS";
    /**
     * Also used by AppInstance as the preference key under which the vendor is saved as JSON.
     */
    public static final String APP_TYPE_VALUE = "Vendor";
    public static final String INDIA_MOBILE_CODE = "+91";
    public static final String DOCUMENT_REVENUE_GENERATION = "revenueGeneration";
    public static final int DOUBLE_CLICK_THRESHOLD_VALUE = 1000;

    public static String LOW_MEMORY = "LOW_MEMORY";

    /**
     * intent constants
     */
    public static final String KEY_CAB_ID = "KEY_CAB_ID";
    /**
     * Intent extra keys. Each value equals its constant name, so keys stay distinct within one
     * Intent, and sender and receiver must use the same constant.
     */
    public static final String KEY_CAB_DATA = "KEY_CAB_DATA";
    public static final String KEY_DRIVER_ID = "KEY_DRIVER_ID";
    public static final String  KEY_DRIVER_DATA = "KEY_DRIVER_DATA";
    public static final String  KEY_OPEN_FROM = "KEY_OPEN_FROM";
    public static final String KEY_ACCOUNT_ACTION = "KEY_ACCOUNT_ACTION";
    public static final String KEY_ACCOUNT_DATA = "KEY_ACCOUNT_DATA";
    public static final String KEY_FIREBASE_USER = "KEY_FIREBASE_USER";


    /**
     * Preference Key
     */
    public static final String CUSTOMER = "Customer";
    /**
     * Preference keys as strings. These are separate from the int codes of the same names in
     * CUSTOMER_USER_TYPE.
     */
    public static final String DRIVER = "Driver";
    public static final String NOTIFICATION_REGISTRATION_TOKEN = "NOTIFICATION_REGISTRATION_TOKEN";
    public static final String SAVED_APP_VERSION = "SAVED_APP_VERSION";
    public static final String IS_DEVICE_DETAIL_UPDATE = "IS_DEVICE_DETAIL_UPDATE";

    public static final String REFUNDED_AMOUNT_FOR_COMPLAINT_ON_BOOKING = "REFUNDED_AMOUNT_FOR_COMPLAINT_ON_BOOKING";

    /**
     * Numeric user types: DRIVER is 1, CUSTOMER 2, VENDOR 3.
     */
    public static class CUSTOMER_USER_TYPE {
        public static int DRIVER = 1;
        public static int CUSTOMER = 2;
        public static int VENDOR = 3;
    }

    /**
     * Firebase
     */
    public class Login {
        /**
         * The value of CONTACT_NUMBER is the field name mobileNumber, not its own constant name,
         * so search by value when tracing it.
         */
        public static final String AUTHORIZED_USER_FIREBASE_ID = "AUTHORIZED_USER_FIREBASE_ID";
        public static final String CONTACT_NUMBER = "mobileNumber";
    }

    /**
     * Activity Requests
     */
    public class REQUEST_CODE {
        /**
         * Each value equals its numeric suffix, 1001 to 1005. A caller must use different codes
         * for results it needs to tell apart.
         */
        public static final int REQUEST_CODE_1001 = 1001;
        public static final int REQUEST_CODE_1002 = 1002;
        public static final int REQUEST_CODE_1003 = 1003;
        public static final int REQUEST_CODE_1004 = 1004;
        public static final int REQUEST_CODE_1005 = 1005;
    }

    /**
     * APIs Request
     */
    public class API_REQUEST {
        /**
         * Ids 1001 to 1040, equal to their suffixes. The same numbers appear in REQUEST_CODE and
         * ITEM_CLICK_REQUEST, so an id is only meaningful together with the group it came from.
         */
        public static final int REQUEST_ID_1001 = 1001;
        public static final int REQUEST_ID_1002 = 1002;
        public static final int REQUEST_ID_1003 = 1003;
        public static final int REQUEST_ID_1004 = 1004;
        public static final int REQUEST_ID_1005 = 1005;
        public static final int REQUEST_ID_1006 = 1006;
        public static final int REQUEST_ID_1007 = 1007;
        public static final int REQUEST_ID_1008 = 1008;
        public static final int REQUEST_ID_1009 = 1009;
        public static final int REQUEST_ID_1010 = 1010;
        public static final int REQUEST_ID_1011 = 1011;
        public static final int REQUEST_ID_1012 = 1012;
        public static final int REQUEST_ID_1013 = 1013;
        public static final int REQUEST_ID_1014 = 1014;
        public static final int REQUEST_ID_1015 = 1015;
        public static final int REQUEST_ID_1016 = 1016;
        public static final int REQUEST_ID_1017 = 1017;
        public static final int REQUEST_ID_1018 = 1018;
        public static final int REQUEST_ID_1019 = 1019;
        public static final int REQUEST_ID_1020 = 1020;
        public static final int REQUEST_ID_1021 = 1021;
        public static final int REQUEST_ID_1022 = 1022;
        public static final int REQUEST_ID_1023 = 1023;
        public static final int REQUEST_ID_1024 = 1024;
        public static final int REQUEST_ID_1025 = 1025;
        public static final int REQUEST_ID_1026 = 1026;
        public static final int REQUEST_ID_1027 = 1027;
        public static final int REQUEST_ID_1028 = 1028;
        public static final int REQUEST_ID_1029 = 1029;
        public static final int REQUEST_ID_1030 = 1030;
        public static final int REQUEST_ID_1031 = 1031;
        public static final int REQUEST_ID_1032 = 1032;
        public static final int REQUEST_ID_1033 = 1033;
        public static final int REQUEST_ID_1034 = 1034;
        public static final int REQUEST_ID_1035 = 1035;
        public static final int REQUEST_ID_1036 = 1036;
        public static final int REQUEST_ID_1037 = 1037;
        public static final int REQUEST_ID_1038 = 1038;
        public static final int REQUEST_ID_1039 = 1039;
        public static final int REQUEST_ID_1040 = 1040;
    }

    /**
     * Adapter Callback Requests
     */
    public class ITEM_CLICK_REQUEST {
        /**
         * Ids 1001 to 1010, overlapping numerically with API_REQUEST. Keep click callbacks and API
         * callbacks on separate handling paths.
         */
        public static final int REQUEST_ID_1001 = 1001;
        public static final int REQUEST_ID_1002 = 1002;
        public static final int REQUEST_ID_1003 = 1003;
        public static final int REQUEST_ID_1004 = 1004;
        public static final int REQUEST_ID_1005 = 1005;
        public static final int REQUEST_ID_1006 = 1006;
        public static final int REQUEST_ID_1007 = 1007;
        public static final int REQUEST_ID_1008 = 1008;
        public static final int REQUEST_ID_1009 = 1009;
        public static final int REQUEST_ID_1010 = 1010;
    }

    /**
     * Rating Values
     */
    public class RATING {
        /**
         * Ratings are kept as the strings "1" to "5", not as numbers, so comparisons use string
         * equality.
         */
        public static final String ONE = "1";
        public static final String TWO = "2";
        public static final String THREE = "3";
        public static final String FOUR = "4";
        public static final String FIVE = "5";
    }

    /**
     *  Booking table data
     */
    public class AppBookingDataFields {
        /**
         * Dotted paths into nested maps of a stored document. The trailing .1 in
         * TRIP_CREATED_TIMESTAMP selects the entry with key 1 inside tripStatusTimeStampMap.
         */
        public static final String PAYMENT_STATUS = "tripBasicInfo.paymentDetails.status";
        public static final String TRIP_CREATED_TIMESTAMP = "tripStatusInfo.tripStatusTimeStampMap.1";
    }

    /**
     * Driver Current Trip Status
     */
    public class DriverCurrentTripStatus {
        /**
         * Codes 0 to 10. The numbering does not follow the order the names suggest:
         * DRIVER_ACCEPTED_REQUEST is 6, after DRIVER_STARTED_TRIP_TO_DESTINATION at 5. Treat the
         * codes as labels, not as an ordered scale.
         */
        public static final int IDEAL = 0;
        public static final int REQ_SENT_FOR_PICKUP_TRIP = 1;
        public static final int TRIP_REQ_RESPONSE_RECEIVED = 2;
        public static final int DRIVER_STARTED_TO_PICKUP_LOCATION = 3;
        public static final int DRIVER_ARRIVED_TO_PICKUP_LOCATION = 4;
        public static final int DRIVER_STARTED_TRIP_TO_DESTINATION = 5;
        public static final int DRIVER_ACCEPTED_REQUEST = 6;
        public static final int DRIVER_REJECTED_REQUEST = 7;
        public static final int TRIP_COMPLETED = 8;
        public static final int TRIP_CANCELLED = 9;
        public static final int CUSTOMER_CANCELLING_BOOKING_REQUEST = 10;

        /**
         * Dotted field paths in the same form as AppBookingDataFields. TRIP_STATUS_TIMESTAMP_MAP
         * is the map whose entry 1 TRIP_CREATED_TIMESTAMP addresses.
         */
        public static final String TRIP_STATUS = "tripStatusInfo.tripStatus";
        public static final String TRIP_STATUS_TIMESTAMP_MAP = "tripStatusInfo.tripStatusTimeStampMap";
        public static final String BOOKING_CANCELLED_BY = "tripStatusInfo.bookingCancelledBy";

        public static final String TRIP_REQ_RECEIVED_DATA = "TRIP_REQ_RECEIVED_DATA";
        /**
         * The value TRIP_REQ differs from the constant name, so search by value when tracing it.
         */
        public static final String TRIP_REQ_ARRIVED = "TRIP_REQ";

        /**
         * camelCase key strings that differ from their constant names; for example,
         * CURRENT_TRIP_STATUS_UPDATE is driverCurrentTripStatusUpdate.
         */
        public class BookingTripStatusUpdateReceiverVars {
            public static final String CURRENT_BOOKING_ID_IF_ANY = "currentBookingIdIfAny";
            public static final String DRIVER_CAB_PREFERENCE = "driverCabPreference";
            public static final String CURRENT_TRIP_STATUS_UPDATE = "driverCurrentTripStatusUpdate";
            public static final String DRIVER_LAST_UPDATED_LOCATION_TIMESTAMP = "driverLastUpdatedLocationTimeStamp";
        }

        public class TripCancelledSubStatus {
            /**
             * Each value starts with 9, the TRIP_CANCELLED code, followed by 01 to 06. By the
             * names, odd values are customer cancellations and even values driver cancellations,
             * covering three stages of the trip.
             */
            public static final int TRIP_CANCELLED_BY_CUSTOMER_AFTER_DRIVER_ACCEPTED = 901;
            public static final int TRIP_CANCELLED_BY_DRIVER_AFTER_DRIVER_ACCEPTED = 902;
            public static final int TRIP_CANCELLED_BY_CUSTOMER_AFTER_DRIVER_STARTED_TO_PICKUP = 903;
            public static final int TRIP_CANCELLED_BY_DRIVER_AFTER_DRIVER_STARTED_TO_PICKUP = 904;
            public static final int TRIP_CANCELLED_BY_CUSTOMER_AFTER_DRIVER_ARRIVED_TO_PICKUP = 905;
            public static final int TRIP_CANCELLED_BY_DRIVER_AFTER_DRIVER_ARRIVED_TO_PICKUP = 906;
        }

    }

    /**
     * Firebase Functions
     */
    public class FirebaseFunctions {
        /**
         * Each value is the name a backend function is invoked by, so it must match that name
         * character for character. The constant names do not always mirror the values; for
         * example, GET_APP_SETTING_DATA is settingsGet.
         */
        public static final String DO_DRIVER_REGISTRATION = "authUserCreateDriver";
        public static final String DO_GET_CAB_LIST = "vendorCabListFetch";
        public static final String DO_SEND_OTP = "authUserSendOtp";
        public static final String DO_VERIFY_OTP = "authUserVerifyOtp";
        public static final String DO_UPDATE_CAB = "authUserUpdateCabDetails";
        public static final String DO_ADD_VENDOR_CAB = "vendorCabCreate";
        public static final String DO_GET_DIRECTION_API_DATA = "mapApiForDirection";
        public static final String GET_APP_SETTING_DATA = "settingsGet";
        public static final String AUTH_USER_UPDATE_ACCOUNT_DETAILS_OF_VENDOR = "authUserUpdateAccountDetailsOfVendor";
        public static final String DO_UPDATE_CAB_DRIVER = "vendorChangeAndAssignDriver";
        public static final String DO_REMOVE_CAB_DRIVER = "vendorRemoveDriverFromCab";
        public static final String DO_GET_VENDOR_DRIVER_LIST = "vendorDriverListFetch";
        public static final String DO_GET_FAIR_CALCULATION_FOR_VENDOR_PAYMENT_AMOUNT = "fairCalculationForVendorsPaymentAmount";
        public static final String DO_PAYMENT_VENDOR_BY_DRIVER_FOR_REWARD_POINT = "paymentByVendorToDriversForRewardPoints";
        public static final String DO_GET_TRANSACTION_HISTORY = "paymentTransaactionHistory";
        public static final String DO_GET_PAYMENT_ORDER_ID = "paymentOrderId";
        public static final String DO_PAYMENT_BY_VENDOR_TO_COMPANY = "paymentByVendorToCompany";
        public static final String DO_INITIATE_PAYMENT_REQUEST_TO_COMPANY ="paymentRequestFromVendorInitiateToCompany";
        public static final String UPDATE_DEVICE_DETAILS = "updateUserDeviceDetails";
        public static final String DO_SEND_OTP_TO_UPDATE_PHONE_NO = "authUserBySendingOtpToUpdate";
        public static final String DO_VERIFY_OTP_TO_UPDATE_PHONE_NO = "authUserAndUpdateMobileNo";
        public static final String DO_GET_CURRENT_BOOKING_DATA = "authUserGetBookingData";
        public static final String DO_GET_BOOKING_DETAILS = "appBookingDetailsGetByVendor";
        public static final String DO_GET_BANK_DETAILS = "authUserGetBankDetails";
    }

    /**
     * Upload states stored as plain strings, so checks must use case-sensitive string equality.
     */
    public class DocumentStatus {
        public static final String REQUEST_TO_UPLOAD = "REQUEST_TO_UPLOAD";
        public static final String UPLOAD_PENDING = "UPLOAD_PENDING";
        public static final String UPLOADED = "UPLOADED";
        public static final String RE_UPLOADED = "RE_UPLOADED";
    }

    /**
     * Coupon constant
     */
    public static final String COUPON_TYPE_PERCENTAGE = "percentage";
    public static final String COUPON_TYPE_AMOUNT = "Amount";

    /**
     * Transaction type labels, in upper case like the payment types below.
     */
    public static final String TYPE_REQUESTED = "REQUESTED";
    public static final String TYPE_CREDIT = "CREDIT";
    public static final String TYPE_DEBIT = "DEBIT";

    /**
     * A path and query prefix only: a host must go in front, and the key value is appended
     * directly after key=.
     */
    public static final String GOOGLE_MAP_DIRECTION_URL = "/maps/api/directions/json?key=";
    public static final String PAYMENT_TYPE_ONLINE = "ONLINE";
    public static final String PAYMENT_TYPE_CASH = "CASH";

    /**
     * Firebase Db Collections
     */
    public static final String COLLECTION_GLOBAL_DRIVERS = "global_drivers";
    public static final String COLLECTION_GLOBAL_CUSTOMERS = "global_customers";
    public static final String COLLECTION_GLOBAL_VENDORS = "global_vendors";
    public static final String COLLECTION_GLOBAL_ACCOUNTS = "global_accounts";
    public static final String COLLECTION_GLOBAL_CABS = "global_cabs";
    public static final String COLLECTION_GLOBAL_CITIES = "global_cities";
    public static final String COLLECTION_GLOBAL_DOCUMENTS = "global_documents";
    public static final String COLLECTION_GLOBAL_CAB_TYPE = "global_cabTypes";
    public static final String COLLECTION_GLOBAL_CAB_MANDATORY_DOCUMENT = "global_cabMandatoryDocument";
    public static final String COLLECTION_GLOBAL_ISSUE_DETAILS = "global_issueDetails";
    public static final String COLLECTION_GLOBAL_APP_SETTINGS = "global_appSettings";
    public static final String COLLECTION_GLOBAL_REFERRALS = "global_referrals";
    public static final String COLLECTION_GLOBAL_TRANSACTIONS = "global_transactions";
    public static final String COLLECTION_GLOBAL_REWARDS = "global_rewards";
    public static final String COLLECTION_GLOBAL_COMPLAINTS = "global_complaints";
    public static final String COLLECTION_GLOBAL_DRIVER_MANDATORY_DOCUMENTS_CATEGORIES = "global_driverMandatoryDocumentCaterogies";
    /**
     * A subcollection name, addressed under a parent document rather than at the top level.
     */
    public static final String SUB_COLLECTION_NAME_RATE_CARD = "rateCard";

    /**
     * Collections with the app_ prefix, kept apart from the global_ ones above.
     */
    public static final String COLLECTION_APP_BOOKINGS = "app_Bookings";
    public static final String COLLECTION_APP_REQUESTED_DRIVERS = "app_requestedDrivers";
    public static final String COLLECTION_APP_AVAILABLE_CABS = "app_availableCabs";
    public static final String COLLECTION_APP_INITIATE_BOOKING_PROCESS = "app_initiate_booking_process";
}
