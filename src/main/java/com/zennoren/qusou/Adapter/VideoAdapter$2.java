package com.zennoren.qusou.Adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Extracts a frame off the UI thread, then sets it on the row image in onPostExecute.
 */
class VideoAdapter$2 extends AsyncTask {

	final VideoAdapter adapter;

	final int width;

	final int height;

	final VideoAdapter$ItemHolder holder;

	final int position;

	final ImageView imageView;

	@Override
	protected Object doInBackground(Object aobj[])
	{
		return decodeFrame((String[])aobj);
	}

	@Override
	protected void onPostExecute(Object obj)
	{
		showBitmap((Bitmap)obj);
	}

	protected Bitmap decodeFrame(String... aparams)
	{
		String s = aparams[0];
		Bitmap bitmap = adapter.extractFrame(s, width, height);
		if(bitmap != null)
		{
			// Runs on a background thread, so the overlay's alpha change is handed to the
			// adapter's handler.
			adapter.handler.obtainMessage(0, holder.alphaBg).sendToTarget();
			// Recorded only on success, so a failed position is tried again on its next bind.
			adapter.urlCache.put(position, s);
			return bitmap;
		} else
		{
			return null;
		}
	}

	protected void showBitmap(Bitmap bitmap)
	{
		super.onPostExecute(bitmap);
		// A null result leaves the image as it was.
		if(bitmap != null)
			imageView.setImageBitmap(bitmap);
	}

	VideoAdapter$2(VideoAdapter videoadapter, int i, int j, VideoAdapter$ItemHolder itemholder, int k, ImageView imageview)
	{
		super();
		adapter = videoadapter;
		width = i;
		height = j;
		holder = itemholder;
		position = k;
		imageView = imageview;
	}
}
