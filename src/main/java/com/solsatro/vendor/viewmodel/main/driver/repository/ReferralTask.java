/*
 * Fetches a referral code with a one-off HTTP call run through Android's AsyncTask. doInBackground
 * POSTs to the referral endpoint under the shared Retrofit base URL and returns the raw response
 * text, or null. onPostExecute then runs on the main thread, parses that text as JSON and passes
 * the "referalCode" string to the listener under the stored request ID.
 */
package com.solsatro.vendor.viewmodel.main.driver.repository;

import android.os.AsyncTask;
import android.util.Log;

import com.solsatro.vendor.common.network.RetrofitClient;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralTask extends AsyncTask<Void,Void,String> {

    private static final String TAG = "ReferralTask";
    private APIResponseListener apiResponseListener;
    private Integer requestID;

    public ReferralTask(APIResponseListener apiResponseListener, Integer requestID) {
        this.apiResponseListener = apiResponseListener;
        this.requestID = requestID;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection=null;
        BufferedReader reader=null;
        try {
            URL url = new URL(RetrofitClient.BASE_URL + "referralOnCreate");
            connection = (HttpURLConnection) url.openConnection();
            // The POST carries no request body; getInputStream() below throws IOException when the
            // server answers with an HTTP error status.
            connection.setRequestMethod("POST");
            connection.connect();

            InputStream stream = connection.getInputStream();

            StringBuffer buffer = new StringBuffer();
            if (stream == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(stream));

            String line;
            // readLine() strips line endings, so each line gets "\n" back; a body of {} becomes
            // "{}\n", which JSONObject still parses.
            while ((line = reader.readLine()) != null) {
                buffer.append(line + "\n");
            }

            // An empty body returns null, which onPostExecute drops without calling the listener.
            if (buffer.length() == 0) {
                return null;
            }
            return buffer.toString();
        } catch (IOException e) {
            Log.e(TAG, "Error ", e);
            // This failure callback runs on the background thread, while the success callback runs
            // on the main thread in onPostExecute.
            apiResponseListener.onFailure(e,requestID);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    Log.e(TAG, "Error closing stream", e);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // No response body; a network error has already been reported
        if (result == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException if the key is absent or the body is not JSON; the
            // catch below only prints the trace, so the listener gets no callback.
            String referralCode = jsonObject.getString("referalCode");
            apiResponseListener.onSuccess(referralCode,requestID);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
