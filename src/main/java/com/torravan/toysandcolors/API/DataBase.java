/*
 * Gives screens static access to locally stored cartoon and cartoon-video rows, and seeds the
 * video table on first run. Every method builds its own LocalDataBase from the passed context and
 * hands the call straight to it, so the class keeps no state between calls. initCartoon ties the
 * pieces together: it asks CartoonVideoRowCount for the "5start" category, and when that count is
 * zero it inserts the fixed list through addCartoonVideo and then starts the background user
 * registration. Because the check reads the stored rows rather than a flag, seeding happens again
 * whenever that category becomes empty.
 */
package com.torravan.toysandcolors.API;

import android.content.Context;

import com.torravan.toysandcolors.Classes.CartoonInfo;
import com.torravan.toysandcolors.Device.HardWare;
import com.torravan.toysandcolors.Device.LocalDataBase;
import com.torravan.toysandcolors.Device.ShareData;

/**
 * Only static methods and no fields, so callers never create an instance.
 */
public class DataBase {


     /**
      * Opens a LocalDataBase for this single insert into the cartoon info table; the name and URL
      * are passed on unchanged.
      */
     public static void  addCartoon(Context con,String cartoonName,String cartoonURL){
        LocalDataBase localDataBase           = new LocalDataBase(con);
        localDataBase.insertRecordIntoCartoonInfoTable(cartoonName,cartoonURL);
    }

     /**
      * Reads one row of the cartoon info table by id, exactly as LocalDataBase returns it,
      * including whatever it returns when no row has that id.
      */
     public static CartoonInfo getCartoon (Context con,int id){
        LocalDataBase localDataBase             = new LocalDataBase(con);
        return localDataBase.getCartoonFromCartoonInfoTable(id);
    }
    /**
     * initCartoon passes the category string as cartoonName and later counts rows by that same
     * string, so the value given here is what CartoonVideoRowCount and getCartoonVideo match on.
     */
    public static void  addCartoonVideo(Context con,String cartoonName,String cartoonURL){
        LocalDataBase localDataBase           = new LocalDataBase(con);
        localDataBase.insertRecordIntoCartoonVideoInfoTable(cartoonName,cartoonURL);
    }

     /**
      * Unlike getCartoon, the lookup takes a category as well as an id, so the same id can be
      * asked for under different categories; the result comes straight from LocalDataBase.
      */
     public static CartoonInfo getCartoonVideo (Context con,int id,String category){
        LocalDataBase localDataBase             = new LocalDataBase(con);
        return localDataBase.getCartoonFromCartoonVideoTable(id,category);
    }




     /**
      * The id is a String, not the int used by the getters; it is handed to
      * LocalDataBase.deleteRow without any check.
      */
     public static void deleteRow(String ID,Context context){
        LocalDataBase localDataBase             = new LocalDataBase(context);
        localDataBase.deleteRow(ID);

    }

    /**
     * Row count of the cartoon info table.
     */
    public static int CartoonRowCount(Context context){ LocalDataBase localDataBase             = new LocalDataBase(context);
        // Counts the cartoon info table; initCartoon relies on the separate video table count
        // instead.
        return localDataBase.getCountOfRowInCartoonInfoTable();
    }

    /**
     * Counts only rows of the given category. initCartoon uses the result as its seed guard, so a
     * wrong or differently spelled category here would make the seed run on every call.
     */
    public static int CartoonVideoRowCount (Context context,String category){
        LocalDataBase localDataBase             = new LocalDataBase(context);
        return localDataBase.getCountOfRowInCartoonVideoInfoTable(category);
    }
    /**
     * Runs on every SplashActivity resume; the seed and the user registration both happen only
     * while the seeded "5start" category has no rows.
     */
    public static void  initCartoon(Context context) {
        // First run: the count is 0, so all 94 rows below are added and the registration starts,
        // and later calls then find 94 and skip both. Removing some of those rows does not trigger
        // a reseed; only a count of exactly 0 adds the whole list again.
        if(CartoonVideoRowCount(context,"5start") == 0) {
                 // The rows are inserted one call at a time in the order listed, and each call
                 // opens its own LocalDataBase.
                 addCartoonVideo(context,"5start","qMVAnZQIIK8");
                 addCartoonVideo(context,"5start","WbGlYBtZhYg");
                 addCartoonVideo(context,"5start","02d6diaQ6oY");
                 addCartoonVideo(context,"5start","srRnCuwhdfQ");
                 addCartoonVideo(context,"5start","8MNbG7zmeeg");
                 addCartoonVideo(context,"5start","xDlowDqGjGU");
                 addCartoonVideo(context,"5start","1rWAyobxInw");
                 addCartoonVideo(context,"5start","cYtOCaRzBgo");
                 addCartoonVideo(context,"5start","2-M2fPCZ6VA");
                 addCartoonVideo(context,"5start","145dIWW5Tho");
                 addCartoonVideo(context,"5start","VbuVNVCU-zY");
                 addCartoonVideo(context,"5start","QzIUBQvN7to");
                 addCartoonVideo(context,"5start","JPDnzPb2AUY");
                 addCartoonVideo(context,"5start","BXnwpPsop6Y");
                 addCartoonVideo(context,"5start","HU7daeoid5o");
                 addCartoonVideo(context,"5start","BYAYSr3xsG4");
                 addCartoonVideo(context,"5start","8od_ZPkznFI");
                 addCartoonVideo(context,"5start","VsfG3l6dEU8");
                 addCartoonVideo(context,"5start","vb5juevJfZs");
                 addCartoonVideo(context,"5start","wJUxUbRRe_Q");
                 addCartoonVideo(context,"5start","g8eqq8EluqM");
                 addCartoonVideo(context,"5start","uquQv5Og8zA");
                 addCartoonVideo(context,"5start","H_um4rv_3iw");
                 addCartoonVideo(context,"5start","jTdsibsjsVY");
                 addCartoonVideo(context,"5start","m0cxQ7UWryg");
                 addCartoonVideo(context,"5start","C5cvXWtfXOs");
                 addCartoonVideo(context,"5start","9cjJIoPBb7U");
                 addCartoonVideo(context,"5start","ycsoVLNzpuw");
                 addCartoonVideo(context,"5start","NRQ59cdd9iU");
                 addCartoonVideo(context,"5start","bQ_mMuvMmFk");
                 addCartoonVideo(context,"5start","nbBJjdRUEvY");
                 addCartoonVideo(context,"5start","x6F-qM2jUNs");
                 addCartoonVideo(context,"5start","swDDt1Rk8bM");
                 addCartoonVideo(context,"5start","GeeTcrLn4iQ");
                 addCartoonVideo(context,"5start","JGqVuHBCqlM");
                 addCartoonVideo(context,"5start","XrbiGl7T-ZQ");
                 addCartoonVideo(context,"5start","RJGPqINyq20");
                 addCartoonVideo(context,"5start","lU7RpHn6gEo");
                 addCartoonVideo(context,"5start","Gi30ujDEi6k");
                 addCartoonVideo(context,"5start","b8NaNBHANE4");
                 addCartoonVideo(context,"5start","q5DPyW5g9XM");
                 addCartoonVideo(context,"5start","Q5Bcl6fATnc");
                 addCartoonVideo(context,"5start","HSdCp_kySjk");
                 addCartoonVideo(context,"5start","VjWDqzGkGjE");
                 addCartoonVideo(context,"5start","AOvqNWf0nW8");
                 addCartoonVideo(context,"5start","PdAtPsJocw8");
                 addCartoonVideo(context,"5start","2jSdA4Fq8tk");
                 addCartoonVideo(context,"5start","oLTG-xoHN5I");
                 addCartoonVideo(context,"5start","W6oxKmDvEfs");
                 addCartoonVideo(context,"5start","SG2cGktWy-M");
                 addCartoonVideo(context,"5start","1UWFXeozXPk");
                 addCartoonVideo(context,"5start","XVBnthV5TUo");
                 addCartoonVideo(context,"5start","NAer9sgy3es");
                 addCartoonVideo(context,"5start","G1aQJc9lTJQ");
                 addCartoonVideo(context,"5start","h5zc72w4Mts");
                 addCartoonVideo(context,"5start","q2EgSJaqnVA");
                 addCartoonVideo(context,"5start","T4vvM76jOUU");
                 addCartoonVideo(context,"5start","xirb_pQM3vE");
                 addCartoonVideo(context,"5start","sWYmACbqfX8");
                 addCartoonVideo(context,"5start","-R8bS-e0PDE");
                 addCartoonVideo(context,"5start","dKsrg5pJiMc");
                 addCartoonVideo(context,"5start","LBWb8f26Sow");
                 addCartoonVideo(context,"5start","BxjOH-w6erc");
                 addCartoonVideo(context,"5start","OGp-aslpVOI");
                 addCartoonVideo(context,"5start","hCPnhrQ3bwA");
                 addCartoonVideo(context,"5start","k8NtEHT3k1k");
                 addCartoonVideo(context,"5start","YlyCqqggCjM");
                 addCartoonVideo(context,"5start","DqfSmQOKtlg");
                 addCartoonVideo(context,"5start","dr1sW9yfVuw");
                 addCartoonVideo(context,"5start","7oPK2URHuHg");
                 addCartoonVideo(context,"5start","aqilZJgv560");
                 addCartoonVideo(context,"5start","hkeB4TSMxlQ");
                 addCartoonVideo(context,"5start","gXR37znzbbs");
                 addCartoonVideo(context,"5start","5KbmbC18aOU");
                 addCartoonVideo(context,"5start","Ztq2qzKRzTs");
                 addCartoonVideo(context,"5start","KuI9dB7zN5w");
                 addCartoonVideo(context,"5start","ShwchNqkQOY");
                 addCartoonVideo(context,"5start","0oRshZsXrN0");
                 addCartoonVideo(context,"5start","-hpUMk5ZxEo");
                 addCartoonVideo(context,"5start","WWtjY_juzJM");
                 addCartoonVideo(context,"5start","lhypI_SmBK0");
                 addCartoonVideo(context,"5start","vi40WqZ6IVc");
                 addCartoonVideo(context,"5start","P0q4RB_QTz8");
                 addCartoonVideo(context,"5start","h4JcVhRoSco");
                 addCartoonVideo(context,"5start","e7zn60yR4iA");
                 addCartoonVideo(context,"5start","8PsLr4eH_DQ");
                 addCartoonVideo(context,"5start","pa3Y1mS_Uzk");
                 addCartoonVideo(context,"5start","NjQtrZ0j11o");
                 addCartoonVideo(context,"5start","dq9AmERqa0I");
                 addCartoonVideo(context,"5start","fbK9g5f2Gk8");
                 addCartoonVideo(context,"5start","S_hCT3cNWSM");
                 addCartoonVideo(context,"5start","2rIshzE6RUw");
                 addCartoonVideo(context,"5start","i_30GYWoA1U");
                 addCartoonVideo(context,"5start","6hPF0MCdD3Q");

            // Sends ShareData.appID with the screen width and height as returned by HardWare; it
            // runs only in this branch, after the seed rows are added.
            // Runs on a background thread; this method returns without waiting for the request to
            // finish.
            new PureDataFromServerAddUserAccount(context, ShareData.appID, HardWare.getWidth(context), HardWare.getHigh(context)).execute();
        }
    }



}
