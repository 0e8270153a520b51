/*
 * Sends a single registration request for this app and screen size to a web service on a
 * background thread. The caller starts it with execute, and nothing is reported back when it
 * finishes.
 */
package com.torravan.toysandcolors.API;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.torravan.toysandcolors.ListViewAdapters.HttpHandler;

class PureDataFromServerAddUserAccount extends AsyncTask<Void, Void, Void> {
    private Context context;
    private String appId ,width,height;


    public PureDataFromServerAddUserAccount(Context context, String appId, String width, String height)
    {
        this.context         =context;
        this.appId         = appId;
        this.height         = height;
        this.width         = width;

    }

    @Override
    protected Void doInBackground(Void... params) {
        HttpHandler sh = new HttpHandler();

        // The app id, width and height go into the query string in that order, exactly as passed.
        String url = "http://kids-service.example/webservices/kids.asmx/AddUser?app=" + appId + "&w="+ width + "&h="+ height ;

        Log.e("xARessssult", url);
        // The response is ignored, and onPostExecute is empty.
        sh.makeServiceCall(url);


        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

    }

}
