/*
 * Shows a web page inside this activity's WebView, taking the address and an update flag from the
 * launching intent's extras. onCreate loads the "url" extra and, when the "newversion" extra is
 * exactly "yes", pops a dialog through ShowMsg. An options menu of six items, whose ids run from
 * Menu.NONE (0) to 5, drives the WebView from onOptionsItemSelected; the home item instead hands a
 * fixed address to another app through goToUrl.
 */
package com.pririmex.paisou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebActivity extends Activity 
{
	 private WebView myWebView;
	 /**
	  * The item ids are offsets from Menu.NONE and each one must match a case in
	  * onOptionsItemSelected, so adding or reordering an item means changing both places.
	  */
	 public boolean onCreateOptionsMenu(Menu menu)
	 {
		 menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.str_menu_webpre );
		 menu.add(Menu.NONE, Menu.NONE + 1, Menu.NONE + 1, R.string.str_menu_webnext );
		 menu.add(Menu.NONE, Menu.NONE + 2, Menu.NONE + 2, R.string.str_menu_webfresh );
		 menu.add(Menu.NONE, Menu.NONE + 3, Menu.NONE + 3, R.string.str_menu_webstop );
		 menu.add(Menu.NONE, Menu.NONE + 4, Menu.NONE + 4, R.string.str_menu_home );
		 menu.add(Menu.NONE, Menu.NONE + 5, Menu.NONE + 5, R.string.str_menu_about );
		 return super.onCreateOptionsMenu(menu);
	 }
	 public boolean onOptionsItemSelected(MenuItem item)
	 {
		 super.onOptionsItemSelected(item);
		 switch (item.getItemId())
		 {
		 //webpre
		 case Menu.NONE :
			 this.myWebView.goBack();
			 break;
			//webnext
		 case Menu.NONE + 1:
			 this.myWebView.goForward();
			 break;
			 //refresh
		 case Menu.NONE + 2:
			 myWebView.reload();
			 break;
			 //stop loading
		 case Menu.NONE + 3:
			 this.myWebView.stopLoading();
			 break;
		 case Menu.NONE + 4:
		 {
			 // This goes through goToUrl, so the home page opens in whatever app handles
			 // ACTION_VIEW, not in this WebView.
			 this.goToUrl("http://www.home.example/mindex.htm");
		   break;
		 }
		 case Menu.NONE + 5:
		 {
			new AlertDialog.Builder(this)
			.setTitle(R.string.str_menu_about)
			.setMessage(R.string.str_menu_msgabout)
			.setPositiveButton(R.string.str_dia_ok, new DialogInterface.OnClickListener() 
			    {
				   // The empty handler makes the OK button only dismiss the dialog.
				   public void onClick(DialogInterface dialog, int whichButton) 
				          {
				          }
			     }
		       ).show();
			 break;
		 }
		 }
		 // True is returned for every id, including ones no case handles, so the selection is
		 // always treated as consumed.
		 return true;
	 }
	 private void goToUrl ( String url ) {     
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		 public void ShowMsg(String msg)
			{
			new AlertDialog.Builder(this)
			.setTitle(R.string.str_dia_title)
			.setMessage(msg)
			.setPositiveButton(R.string.str_dia_ok, new DialogInterface.OnClickListener() 
			    {
				   public void onClick(DialogInterface dialog, int whichButton) 
				          {
				          }
			     }
		       ).show();
		    }
	 public void onCreate(Bundle savedInstanceState) 
     {
		 super.onCreate(savedInstanceState);
	     setContentView(R.layout.weblayout);
	     myWebView=findViewById(R.id.myWebView);
	     // JavaScript is enabled before the first loadUrl so that the initial page runs with it.
	     myWebView.getSettings().setJavaScriptEnabled(true);
	     Bundle extras=this.getIntent().getExtras();	     
	     
	     String strURI=extras.getString("url");
	     String newVersion=extras.getString("newversion");
	     myWebView.loadUrl(strURI);
	     // compareTo returns 0 only on an exact match, so "Yes" or any other text shows no
	     // message.
	     if(newVersion.compareTo("yes")==0)
	     {
	          ShowMsg("拍搜有新的版本，请到官网下载安装");
	     }
	     
	     // keep followed links inside this WebView
	     myWebView.setWebViewClient(new WebViewClient(){
	    	                          
	      });	
     }
}
