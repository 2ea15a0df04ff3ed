/*
 * Turns Android layout resource IDs into view-binding objects for this app's 37 layouts, acting as
 * a DataBinderMapper for the androidx data binding library. A layout ID first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which translates it to a small local constant from 1 to 37.
 * getDataBinder then switches on that constant, checks the root view's tag string and constructs
 * the matching *BindingImpl class. getLayoutId runs the other way, from a tag string back to a
 * resource ID through InnerLayoutIdLookup, and convertBrIdToString maps numeric property IDs to
 * property names through InnerBrLookup. All tables are static, filled once when their class is
 * initialized and only read afterwards, while collectDependencies hands out two further mappers
 * from other packages.
 */
package com.solsatro.vendor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsatro.vendor.databinding.ActivityAddAccountBindingImpl;
import com.solsatro.vendor.databinding.ActivityAddCabBindingImpl;
import com.solsatro.vendor.databinding.ActivityAddDriverBindingImpl;
import com.solsatro.vendor.databinding.ActivityAllTransactionsBindingImpl;
import com.solsatro.vendor.databinding.ActivityCabDetailsBindingImpl;
import com.solsatro.vendor.databinding.ActivityDriverDetailsBindingImpl;
import com.solsatro.vendor.databinding.ActivityEditProfileBindingImpl;
import com.solsatro.vendor.databinding.ActivityLoginBindingImpl;
import com.solsatro.vendor.databinding.ActivityMainBindingImpl;
import com.solsatro.vendor.databinding.ActivityRegisterBindingImpl;
import com.solsatro.vendor.databinding.ActivitySplashScreenBindingImpl;
import com.solsatro.vendor.databinding.ActivityUploadCabDocumentBindingImpl;
import com.solsatro.vendor.databinding.ActivityUploadDriverDocumentBindingImpl;
import com.solsatro.vendor.databinding.AppBarMainBindingImpl;
import com.solsatro.vendor.databinding.BottomsheetCustomMessageboxBindingImpl;
import com.solsatro.vendor.databinding.BottomsheetCustomWithoutMessageboxBindingImpl;
import com.solsatro.vendor.databinding.BottomsheetTransactionDetailsBindingImpl;
import com.solsatro.vendor.databinding.DialogPreviewDocumentBindingImpl;
import com.solsatro.vendor.databinding.FragmentBottomsheetColourListBindingImpl;
import com.solsatro.vendor.databinding.FragmentBottomsheetListBindingImpl;
import com.solsatro.vendor.databinding.FragmentCabListBindingImpl;
import com.solsatro.vendor.databinding.FragmentDashboardBindingImpl;
import com.solsatro.vendor.databinding.FragmentDriverListBindingImpl;
import com.solsatro.vendor.databinding.FragmentEarningBindingImpl;
import com.solsatro.vendor.databinding.FragmentMyRewardsBindingImpl;
import com.solsatro.vendor.databinding.FragmentPaymentBindingImpl;
import com.solsatro.vendor.databinding.FragmentVerifyOtpBindingImpl;
import com.solsatro.vendor.databinding.ItemCabListBindingImpl;
import com.solsatro.vendor.databinding.ItemCabListForBottomsheetBindingImpl;
import com.solsatro.vendor.databinding.ItemColorChipBindingImpl;
import com.solsatro.vendor.databinding.ItemDriverListBindingImpl;
import com.solsatro.vendor.databinding.ItemDriverRewardListBindingImpl;
import com.solsatro.vendor.databinding.ItemEarningsDataBindingImpl;
import com.solsatro.vendor.databinding.ItemImageSliderBindingImpl;
import com.solsatro.vendor.databinding.ItemNameBindingImpl;
import com.solsatro.vendor.databinding.ItemTransactionListBindingImpl;
import com.solsatro.vendor.databinding.ItemUploadDocumentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state apart from its static tables, so any number of instances behave identically.
 * Unknown input is reported by the result rather than by an exception: layouts missing from
 * INTERNAL_LAYOUT_ID_LOOKUP make both getDataBinder overloads return null, and getLayoutId returns
 * 0 for unknown tags. The exceptions thrown on purpose come only from a known layout whose view
 * has a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout constants run contiguously from 1 to 37, and none is 0. That matters because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder treats 0 as "not one
   * of our layouts". A constant of 0 would make its layout indistinguishable from an unknown one.
   * A new layout needs a fresh positive constant, an entry in the static block below, a switch
   * case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDCAB = 2;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 3;

  private static final int LAYOUT_ACTIVITYALLTRANSACTIONS = 4;

  private static final int LAYOUT_ACTIVITYCABDETAILS = 5;

  private static final int LAYOUT_ACTIVITYDRIVERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_ACTIVITYUPLOADCABDOCUMENT = 12;

  private static final int LAYOUT_ACTIVITYUPLOADDRIVERDOCUMENT = 13;

  private static final int LAYOUT_APPBARMAIN = 14;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMMESSAGEBOX = 15;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMWITHOUTMESSAGEBOX = 16;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONDETAILS = 17;

  private static final int LAYOUT_DIALOGPREVIEWDOCUMENT = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOLOURLIST = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLIST = 20;

  private static final int LAYOUT_FRAGMENTCABLIST = 21;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTDRIVERLIST = 23;

  private static final int LAYOUT_FRAGMENTEARNING = 24;

  private static final int LAYOUT_FRAGMENTMYREWARDS = 25;

  private static final int LAYOUT_FRAGMENTPAYMENT = 26;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 27;

  private static final int LAYOUT_ITEMCABLIST = 28;

  private static final int LAYOUT_ITEMCABLISTFORBOTTOMSHEET = 29;

  private static final int LAYOUT_ITEMCOLORCHIP = 30;

  private static final int LAYOUT_ITEMDRIVERLIST = 31;

  private static final int LAYOUT_ITEMDRIVERREWARDLIST = 32;

  private static final int LAYOUT_ITEMEARNINGSDATA = 33;

  private static final int LAYOUT_ITEMIMAGESLIDER = 34;

  private static final int LAYOUT_ITEMNAME = 35;

  private static final int LAYOUT_ITEMTRANSACTIONLIST = 36;

  private static final int LAYOUT_ITEMUPLOADDOCUMENTLIST = 37;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The initial capacity
   * of 37 equals the number of entries put below, so the array need not grow while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any method can read the table.
    // Each resource ID must appear only once: if two puts used the same key, the later value would
    // overwrite the earlier one, and the first layout would route to the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_add_cab, LAYOUT_ACTIVITYADDCAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_all_transactions, LAYOUT_ACTIVITYALLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_cab_details, LAYOUT_ACTIVITYCABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_driver_details, LAYOUT_ACTIVITYDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_upload_cab_document, LAYOUT_ACTIVITYUPLOADCABDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.activity_upload_driver_document, LAYOUT_ACTIVITYUPLOADDRIVERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.bottomsheet_custom_messagebox, LAYOUT_BOTTOMSHEETCUSTOMMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.bottomsheet_custom_without_messagebox, LAYOUT_BOTTOMSHEETCUSTOMWITHOUTMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.bottomsheet_transaction_details, LAYOUT_BOTTOMSHEETTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.dialog_preview_document, LAYOUT_DIALOGPREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_bottomsheet_colour_list, LAYOUT_FRAGMENTBOTTOMSHEETCOLOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_bottomsheet_list, LAYOUT_FRAGMENTBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_cab_list, LAYOUT_FRAGMENTCABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_driver_list, LAYOUT_FRAGMENTDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_my_rewards, LAYOUT_FRAGMENTMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_cab_list, LAYOUT_ITEMCABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_cab_list_for_bottomsheet, LAYOUT_ITEMCABLISTFORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_color_chip, LAYOUT_ITEMCOLORCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_driver_list, LAYOUT_ITEMDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_driver_reward_list, LAYOUT_ITEMDRIVERREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_earnings_data, LAYOUT_ITEMEARNINGSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_name, LAYOUT_ITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_transaction_list, LAYOUT_ITEMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solsatro.vendor.R.layout.item_upload_document_list, LAYOUT_ITEMUPLOADDOCUMENTLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource ID is first reduced to a
   * local constant. For a known layout, the root view's tag must equal the exact string
   * "layout/<layout name>_0", or an exception is thrown. For an unknown layout, the method returns
   * null without looking at the view. The component argument is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.activity_login gives 8, which selects the LAYOUT_ACTIVITYLOGIN
    // case. A layout ID not in the table gives 0, skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts are never inspected. It is compared as an Object through String.equals, so a tag
      // that is not a String fails every comparison and ends in the case's exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to any variant. This is
        // treated as a broken precondition and raised as an unchecked RuntimeException instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 37 has a case here, and each case either returns or throws, so
      // once localizedLayoutId is positive the switch never falls out to the final return. Within
      // a case, only the tag ending in "_0" is accepted. Any other value, such as
      // "layout/activity_login_1", throws an IllegalArgumentException that includes the received
      // tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          // Example: a root tag of "layout/activity_add_account_0" returns a new
          // ActivityAddAccountBindingImpl built from component and view. A tag that differs in any
          // character falls through to the throw below.
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAB: {
          if ("layout/activity_add_cab_0".equals(tag)) {
            return new ActivityAddCabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTRANSACTIONS: {
          if ("layout/activity_all_transactions_0".equals(tag)) {
            return new ActivityAllTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCABDETAILS: {
          if ("layout/activity_cab_details_0".equals(tag)) {
            return new ActivityCabDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cab_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERDETAILS: {
          if ("layout/activity_driver_details_0".equals(tag)) {
            return new ActivityDriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCABDOCUMENT: {
          if ("layout/activity_upload_cab_document_0".equals(tag)) {
            return new ActivityUploadCabDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_cab_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDRIVERDOCUMENT: {
          if ("layout/activity_upload_driver_document_0".equals(tag)) {
            return new ActivityUploadDriverDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_driver_document is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCUSTOMMESSAGEBOX: {
          if ("layout/bottomsheet_custom_messagebox_0".equals(tag)) {
            return new BottomsheetCustomMessageboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_custom_messagebox is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCUSTOMWITHOUTMESSAGEBOX: {
          if ("layout/bottomsheet_custom_without_messagebox_0".equals(tag)) {
            return new BottomsheetCustomWithoutMessageboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_custom_without_messagebox is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRANSACTIONDETAILS: {
          if ("layout/bottomsheet_transaction_details_0".equals(tag)) {
            return new BottomsheetTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWDOCUMENT: {
          if ("layout/dialog_preview_document_0".equals(tag)) {
            return new DialogPreviewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCOLOURLIST: {
          if ("layout/fragment_bottomsheet_colour_list_0".equals(tag)) {
            return new FragmentBottomsheetColourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_colour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLIST: {
          if ("layout/fragment_bottomsheet_list_0".equals(tag)) {
            return new FragmentBottomsheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCABLIST: {
          if ("layout/fragment_cab_list_0".equals(tag)) {
            return new FragmentCabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERLIST: {
          if ("layout/fragment_driver_list_0".equals(tag)) {
            return new FragmentDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNING: {
          if ("layout/fragment_earning_0".equals(tag)) {
            return new FragmentEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREWARDS: {
          if ("layout/fragment_my_rewards_0".equals(tag)) {
            return new FragmentMyRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        // The item layouts from here to the end of the switch follow the same rule as the activity
        // and fragment layouts: one accepted tag per layout, and an IllegalArgumentException for
        // any other tag.
        case  LAYOUT_ITEMCABLIST: {
          if ("layout/item_cab_list_0".equals(tag)) {
            return new ItemCabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCABLISTFORBOTTOMSHEET: {
          if ("layout/item_cab_list_for_bottomsheet_0".equals(tag)) {
            return new ItemCabListForBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cab_list_for_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORCHIP: {
          if ("layout/item_color_chip_0".equals(tag)) {
            return new ItemColorChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERLIST: {
          if ("layout/item_driver_list_0".equals(tag)) {
            return new ItemDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERREWARDLIST: {
          if ("layout/item_driver_reward_list_0".equals(tag)) {
            return new ItemDriverRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGSDATA: {
          if ("layout/item_earnings_data_0".equals(tag)) {
            return new ItemEarningsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earnings_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESLIDER: {
          if ("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAME: {
          if ("layout/item_name_0".equals(tag)) {
            return new ItemNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONLIST: {
          if ("layout/item_transaction_list_0".equals(tag)) {
            return new ItemTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADDOCUMENTLIST: {
          if ("layout/item_upload_document_list_0".equals(tag)) {
            return new ItemUploadDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_document_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, that is, for a layout ID this mapper
    // does not list, since every case in the switch returns or throws.
    return null;
  }

  /**
   * Version for layouts inflated into several root views. A null or empty array yields null at
   * once. Otherwise, for a known layout, the first view's tag must be non-null. Every path that
   * does not throw returns null, so this overload produces no binding for any of the 37 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not listed, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout resource ID, the reverse of the tag check in
   * getDataBinder. The result 0 means "not found", both for a null tag and for a tag missing from
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching InnerLayoutIdLookup, so a null tag does not trigger
    // initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so the null check below is needed before unboxing. For
    // "layout/item_name_0" the result is R.layout.item_name. An unlisted tag gives null and
    // therefore 0, instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric property ID. Keys 0 to 40 return a name: for example,
   * 3 gives "cab" and 40 gives "viewModel". Any other value, including negatives and 41, returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, so the 41-entry table is built on demand
    // rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding two new mapper instances: first one from the
   * androidx base adapters package, then one from com.app.customcameraandgallery. Because each
   * call creates new objects, callers do not share mapper instances through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added, so the list never resizes here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.customcameraandgallery.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-ID table in a nested class so that, under Java's class initialization
   * rules, it is built only when convertBrIdToString first reads sKeys. IDs run contiguously from
   * 0 to 40, giving exactly the 41 entries the capacity allows for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // ID 0 maps to "_all". Names are case-sensitive and distinct, so "driverID" at 15 and
      // "driverId" at 16 are two separate properties, as are "mobile" and "mobileNumber".
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNo");
      sKeys.put(2, "bookedDriverData");
      sKeys.put(3, "cab");
      sKeys.put(4, "cabDocumentDetailsList");
      sKeys.put(5, "cabID");
      sKeys.put(6, "cabTypeId");
      sKeys.put(7, "color");
      sKeys.put(8, "conformAccountNo");
      sKeys.put(9, "conformPassword");
      sKeys.put(10, "customerId");
      sKeys.put(11, "decimalFormat");
      sKeys.put(12, "document");
      sKeys.put(13, "driver");
      sKeys.put(14, "driverDocumentDetailsList");
      sKeys.put(15, "driverID");
      sKeys.put(16, "driverId");
      sKeys.put(17, "email");
      sKeys.put(18, "firstName");
      sKeys.put(19, "id");
      sKeys.put(20, "ifscCode");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "isRewardPointUsed");
      sKeys.put(23, "isTermsAndConditionCheck");
      sKeys.put(24, "lastName");
      sKeys.put(25, "mobile");
      sKeys.put(26, "mobileNumber");
      sKeys.put(27, "password");
      sKeys.put(28, "pendingPaymentAmount");
      sKeys.put(29, "position");
      sKeys.put(30, "profileUrl");
      sKeys.put(31, "progress");
      sKeys.put(32, "referBy");
      sKeys.put(33, "rewardTransaction");
      sKeys.put(34, "transaction");
      sKeys.put(35, "tripFeedbackAndRatingInfo");
      sKeys.put(36, "tripStatusInfo");
      sKeys.put(37, "uploaded");
      sKeys.put(38, "vendorID");
      sKeys.put(39, "verified");
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is a tag string that the switch accepts,
   * and each value is the R.layout ID whose case accepts it. This class is initialized only on the
   * first getLayoutId call with a non-null tag. Its 37 entries must stay in step with
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch; a layout added to only one of them would either bind
   * but not be found by tag, or be found by tag but not bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Tags follow the pattern "layout/" + layout name + "_0", the same literal compared in the
      // matching switch case, so "layout/activity_add_account_0" returns
      // R.layout.activity_add_account.
      sKeys.put("layout/activity_add_account_0", com.solsatro.vendor.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_cab_0", com.solsatro.vendor.R.layout.activity_add_cab);
      sKeys.put("layout/activity_add_driver_0", com.solsatro.vendor.R.layout.activity_add_driver);
      sKeys.put("layout/activity_all_transactions_0", com.solsatro.vendor.R.layout.activity_all_transactions);
      sKeys.put("layout/activity_cab_details_0", com.solsatro.vendor.R.layout.activity_cab_details);
      sKeys.put("layout/activity_driver_details_0", com.solsatro.vendor.R.layout.activity_driver_details);
      sKeys.put("layout/activity_edit_profile_0", com.solsatro.vendor.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_login_0", com.solsatro.vendor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.solsatro.vendor.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.solsatro.vendor.R.layout.activity_register);
      sKeys.put("layout/activity_splash_screen_0", com.solsatro.vendor.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_upload_cab_document_0", com.solsatro.vendor.R.layout.activity_upload_cab_document);
      sKeys.put("layout/activity_upload_driver_document_0", com.solsatro.vendor.R.layout.activity_upload_driver_document);
      sKeys.put("layout/app_bar_main_0", com.solsatro.vendor.R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_custom_messagebox_0", com.solsatro.vendor.R.layout.bottomsheet_custom_messagebox);
      sKeys.put("layout/bottomsheet_custom_without_messagebox_0", com.solsatro.vendor.R.layout.bottomsheet_custom_without_messagebox);
      sKeys.put("layout/bottomsheet_transaction_details_0", com.solsatro.vendor.R.layout.bottomsheet_transaction_details);
      sKeys.put("layout/dialog_preview_document_0", com.solsatro.vendor.R.layout.dialog_preview_document);
      sKeys.put("layout/fragment_bottomsheet_colour_list_0", com.solsatro.vendor.R.layout.fragment_bottomsheet_colour_list);
      sKeys.put("layout/fragment_bottomsheet_list_0", com.solsatro.vendor.R.layout.fragment_bottomsheet_list);
      sKeys.put("layout/fragment_cab_list_0", com.solsatro.vendor.R.layout.fragment_cab_list);
      sKeys.put("layout/fragment_dashboard_0", com.solsatro.vendor.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_driver_list_0", com.solsatro.vendor.R.layout.fragment_driver_list);
      sKeys.put("layout/fragment_earning_0", com.solsatro.vendor.R.layout.fragment_earning);
      sKeys.put("layout/fragment_my_rewards_0", com.solsatro.vendor.R.layout.fragment_my_rewards);
      sKeys.put("layout/fragment_payment_0", com.solsatro.vendor.R.layout.fragment_payment);
      sKeys.put("layout/fragment_verify_otp_0", com.solsatro.vendor.R.layout.fragment_verify_otp);
      sKeys.put("layout/item_cab_list_0", com.solsatro.vendor.R.layout.item_cab_list);
      sKeys.put("layout/item_cab_list_for_bottomsheet_0", com.solsatro.vendor.R.layout.item_cab_list_for_bottomsheet);
      sKeys.put("layout/item_color_chip_0", com.solsatro.vendor.R.layout.item_color_chip);
      sKeys.put("layout/item_driver_list_0", com.solsatro.vendor.R.layout.item_driver_list);
      sKeys.put("layout/item_driver_reward_list_0", com.solsatro.vendor.R.layout.item_driver_reward_list);
      sKeys.put("layout/item_earnings_data_0", com.solsatro.vendor.R.layout.item_earnings_data);
      sKeys.put("layout/item_image_slider_0", com.solsatro.vendor.R.layout.item_image_slider);
      sKeys.put("layout/item_name_0", com.solsatro.vendor.R.layout.item_name);
      sKeys.put("layout/item_transaction_list_0", com.solsatro.vendor.R.layout.item_transaction_list);
      sKeys.put("layout/item_upload_document_list_0", com.solsatro.vendor.R.layout.item_upload_document_list);
    }
  }
}
