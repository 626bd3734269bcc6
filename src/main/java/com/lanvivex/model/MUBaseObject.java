/*
 * Base for server responses that Gson fills from the AwsServerUtcTime and FutureAWSRequestId keys.
 * It keeps the raw timestamp string and turns it into a Date only on first request, then caches
 * that Date.
 */
package com.lanvivex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MUBaseObject  implements Serializable
{
    private Date awsServerDate;
    @SerializedName("AwsServerUtcTime") private String awsServerTimeStamp;
    @SerializedName("FutureAWSRequestId") private String futureAWSRequestId;

    public String getAwsServerTimeStamp() {
        return awsServerTimeStamp;
    }

    public void setAwsServerTimeStamp(String awsServerTimeStamp) {
        this.awsServerTimeStamp = awsServerTimeStamp;
    }

    /**
     * Parses with pattern yyyy-MM-dd'T'HH:mm:ss in the default locale and time zone, and caches
     * the result. A null or unparsable timestamp leaves the cache null, so each later call tries
     * again. Once a Date is cached, setAwsServerTimeStamp no longer changes what this returns.
     */
    public Date getAwsServerTime()
    {
        if (awsServerDate == null)
        {
            try
            {
                if (awsServerTimeStamp != null)
                {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    awsServerDate = formatter.parse(awsServerTimeStamp);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } return awsServerDate;
    }

    public String getDefaultAwsServerTime(){return awsServerTimeStamp;};

    public String getFutureAWSRequestId() {
        return futureAWSRequestId;
    }
}
