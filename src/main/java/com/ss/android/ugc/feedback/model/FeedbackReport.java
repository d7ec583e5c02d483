/*
 * Plain data holder for one submitted feedback report and its contact details.
 */
package com.ss.android.ugc.feedback.model;

public class FeedbackReport {
    public String appkey;
    public String contact;
    public String content;
    public String image_uri;
    public String report_content;
    public String report_type;
    public long user_id;
}
