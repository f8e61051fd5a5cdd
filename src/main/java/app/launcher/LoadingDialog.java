/*
 * A progress dialog that cannot be cancelled and shows a caller-given message in a custom layout
 * stretched to the full screen width.
 */
package app.launcher;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvalia.ioslauncher.iphone14luncher.R;

// Custom progress dialog with customizable message
public class LoadingDialog extends ProgressDialog
{
	/**
	 * Read only in onCreate, so it must be set before the dialog is first shown; changing it later
	 * does not update the visible text.
	 */
	public String message;

	public LoadingDialog(Context context, String message)
	{
		super(context, R.style.CustomProgressDialog);
		this.message = message;
	}

	@Override
	public void show()
	{
		super.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getContext();
		// Set the dialog to have a custom layout
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.custom_progress);
		TextView dialogMessage = findViewById(R.id.tv_title);
		dialogMessage.setText(message);
		// Specify the dimensions of the dialog window
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(layoutParams);
	}
}
