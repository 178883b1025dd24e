/*
 * Wraps a parsed maintenance message and reads its fields with empty-string fallbacks. The public
 * lookups scan the messages array for the first entry whose language code equals the requested
 * one. They return that entry's body or title through the private index-based helpers, which
 * return "" when the array is null or empty.
 */
package de.torvibex.packet.shipment.model;

public class MaintenanceMessage {

    public MaintenanceMessageData mMessage;


    public MaintenanceMessage(MaintenanceMessageData msg){
        mMessage = msg;
    }

    /**
     * Callers pass only indices below messages.length; the null and empty checks do not guard the
     * index itself.
     */
    private String getMessageBody(int index) {
        String msgBody = "";

        MaintenanceMessageData.Message[] messages = mMessage.messages;

        if ((messages != null) && validSize(messages) ) {
            msgBody = mMessage.messages[index].body;
        }

        return msgBody;

    }

    private String getMessageLanguageCode(int index){

        String msgLangCode = "";

        MaintenanceMessageData.Message[] messages = mMessage.messages;

        if ((messages != null)  && validSize(messages)) {
            msgLangCode = mMessage.messages[index].languageCode;
        }

        return msgLangCode;
    }

    private String getMessageTitle(int index){
        String msgTitle = "";

        MaintenanceMessageData.Message[] messages = mMessage.messages;

        if ((messages != null)  && validSize(messages)) {
            msgTitle = mMessage.messages[index].title;
        }

        return msgTitle;

    }

    private boolean validSize(MaintenanceMessageData.Message[] messages) {
        return messages.length > 0;
    }

    /**
     * Both a null and an empty id yield "", so callers can compare the result without a null
     * check.
     */
    public String getId() {
        String id = "";

        if(mMessage.id!=null && mMessage.id.length()>0) {
            id = mMessage.id;
        }

        return id;
    }


    public String getMessageType() {

        String messageType = "";

        if(mMessage.messageType!=null && mMessage.messageType.length()>0) {
            messageType = mMessage.messageType;
        }
        return messageType;

    }

    /**
     * Example: entries with codes "de" and "en" and a request for "en" return the second body; an
     * unmatched code returns "", while a matched entry whose body is null returns null.
     */
    public String getMessageBody(String languageCode){

        String msgBody = "";

        MaintenanceMessageData.Message[] messages = mMessage.messages;

        if ((messages != null)  && validSize(messages)) {

            for (int i = 0; i < mMessage.messages.length; i++) {
                // The null check skips entries without a language code, so equals is never called
                // on null.
                if (getMessageLanguageCode(i) != null && getMessageLanguageCode(i).equals(languageCode)) {
                    msgBody = getMessageBody(i);
                    break;
                }
            }

        }

        return msgBody;
    }

    public String getMessageTitle(String languageCode) {
        String msgTitle = "";

        MaintenanceMessageData.Message[] messages = mMessage.messages;

        if ((messages != null)  && validSize(messages)) {

            for (int i = 0; i < mMessage.messages.length; i++) {
                if (getMessageLanguageCode(i) != null && getMessageLanguageCode(i).equals(languageCode)) {
                    msgTitle = getMessageTitle(i);
                    break;
                }
            }
        }

        return msgTitle;
    }
}
