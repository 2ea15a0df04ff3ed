/*
 * Gives each bindable property name a fixed int id, numbered from 0 in the names' sorted order,
 * which data binding uses in place of the name to report a changed property.
 */
package com.solsatro.vendor;

public class BR {
    /**
     * Id 0 stands for all properties at once, not for one of them.
     */
    public static final int _all = 0;
    public static final int accountNo = 1;
    public static final int bookedDriverData = 2;
    public static final int cab = 3;
    public static final int cabDocumentDetailsList = 4;
    public static final int cabID = 5;
    public static final int cabTypeId = 6;
    public static final int color = 7;
    public static final int conformAccountNo = 8;
    public static final int conformPassword = 9;
    public static final int customerId = 10;
    public static final int decimalFormat = 11;
    public static final int document = 12;
    public static final int driver = 13;
    public static final int driverDocumentDetailsList = 14;
    /**
     * driverID and driverId differ only in case, so they get separate ids, and uppercase sorts
     * first.
     */
    public static final int driverID = 15;
    public static final int driverId = 16;
    public static final int email = 17;
    public static final int firstName = 18;
    public static final int id = 19;
    public static final int ifscCode = 20;
    public static final int imageUrl = 21;
    public static final int isRewardPointUsed = 22;
    public static final int isTermsAndConditionCheck = 23;
    public static final int lastName = 24;
    public static final int mobile = 25;
    public static final int mobileNumber = 26;
    public static final int password = 27;
    public static final int pendingPaymentAmount = 28;
    public static final int position = 29;
    public static final int profileUrl = 30;
    public static final int progress = 31;
    public static final int referBy = 32;
    public static final int rewardTransaction = 33;
    public static final int transaction = 34;
    public static final int tripFeedbackAndRatingInfo = 35;
    public static final int tripStatusInfo = 36;
    public static final int uploaded = 37;
    public static final int vendorID = 38;
    public static final int verified = 39;
    /**
     * Being last in order, viewModel holds the highest id, so the ids run 0 to 40 without gaps. A
     * new name sorted before another would renumber it, so refer to ids by name.
     */
    public static final int viewModel = 40;
}
