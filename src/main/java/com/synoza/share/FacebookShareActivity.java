/*
 * Shows a share screen, logs the user in to Facebook and then opens the feed dialog to post the
 * link, caption, description and picture held in Params. Authorization starts in onCreate, and its
 * success callback opens the feed dialog. onActivityResult forwards activity results to the
 * Facebook object so a login handled by another activity can complete. The activity ends on any of
 * these: a cancel at either step, a finished post, the return button, or Ok on an error dialog.
 */
package com.synoza.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.badlogic.gdx.Gdx;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.R;

public class FacebookShareActivity extends Activity 
{

    private Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
    
    /**
     * Kept because inside the anonymous listeners this refers to the listener, and the feed dialog
     * needs the activity itself.
     */
    private FacebookShareActivity self;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);   
    	self = this;
        setContentView(R.layout.share);
        
        Button button = (Button) findViewById(R.id.return_button);
        button.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
        
        facebook.authorize(this, new Facebook.DialogListener() 
        {            
        	public void onFacebookError(FacebookError e) 
            {
        		Gdx.app.log("SHARE", "OnFacebookError: " + e.getMessage());
            	ShowErrorMessage("Error");
            }
            
            public void onError(DialogError e) 
            {
            	ShowErrorMessage("Error");
            }
			
            public void onComplete(Bundle values) 
            {
            	// Description and picture come from the mutable Params fields and are read when
            	// login completes, not when the activity starts; link and caption are fixed.
            	Bundle params = new Bundle();
            	params.putString("link", Params.LINK);
            	params.putString("caption", Params.CAPTION);
            	params.putString("description", Params.MESSAGE);
            	params.putString("picture", Params.PICTURE);
            	
            	facebook.dialog(self, "feed", params, new Facebook.DialogListener() 
            	{            
                	public void onFacebookError(FacebookError e) 
                    {
                		Gdx.app.log("SHARE", "Post OnFacebookError: " + e.getMessage());
                    	ShowErrorMessage("Error");
                    }
                    
                    public void onError(DialogError e) 
                    {
                		Gdx.app.log("SHARE", "Post OnError: " + e.getMessage());
                    	ShowErrorMessage("Error");
                    }
        			
                    public void onComplete(Bundle values) 
                    {
        				finish();
                    }

                    public void onCancel() 
                    {
        				finish();
                    }
                });
                
            }

            public void onCancel() 
            {
				finish();
            }
            
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    super.onActivityResult(requestCode, resultCode, data);
    // Hands the login result back to the Facebook SDK, which needs it to finish the authorization
    // begun by authorize.
    facebook.authorizeCallback(requestCode, resultCode, data);
    }
    
    /**
     * Only the Ok button finishes the activity; because the dialog is cancelable, backing out of
     * it closes just the dialog.
     */
    private void ShowErrorMessage(String info)
    {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage(info);
		alertDialog.setCancelable(true);
		alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				finish();
			}
		});
        final AlertDialog dialog = alertDialog.create();
        dialog.show();	
    }
}
