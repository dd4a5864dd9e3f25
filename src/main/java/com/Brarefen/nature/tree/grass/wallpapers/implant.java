/*
 * A wallpaper gallery screen: onCreate reads settings from the "predictedthangabalu" preferences,
 * resolves two string arrays of resource names into parallel id lists, and binds the thumbnail
 * list to a Gallery through ImageAdapter. Each selection starts a PreviewLoader that decodes the
 * full raw image for that position in the background and swaps it into the large preview view.
 * Three buttons act on the selected position: save it to Downloads, share it through MediaStore,
 * or set it as wallpaper, with a home/lock dialog on API 24 and up. A successful set or save
 * updates keys in the same preferences and opens fremont. Interstitials are loaded on repeat
 * resumes and shown after enough thumbnails have been bound.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class implant extends AppCompatActivity
		implements AdapterView.OnItemSelectedListener, View.OnClickListener{
	/**
	 * Thumbnail ids resolved from R.array.transport; they give the adapter its count and images,
	 * so a gallery position indexes this list.
	 */
	private ArrayList<Integer> previewIds;
	private Gallery gallery;
	/**
	 * Bitmap currently shown in previewView, recycled when a newer preview replaces it so only one
	 * decoded full image is held.
	 */
	private Bitmap currentPreview;
	private ImageView previewView;
	/**
	 * While true, selections start no preview load; nothing shown here sets it, so it stays at its
	 * default false.
	 */
	boolean loadingPaused;
	/**
	 * Full-size raw ids resolved from R.array.australia, read by gallery position in onClick,
	 * setWallpaperTo and PreviewLoader, so they must line up one-to-one with previewIds.
	 */
	private ArrayList<Integer> wallpaperIds;
	/**
	 * Latest preview loader, cleared when it posts a result or when the activity is destroyed.
	 */
	private PreviewLoader previewTask;
	String spokeDefault,yaduvirValue,separation,height,fainterValue,separationRepeat,appName,resourceType,emptyString,fileNamePrefix,bountyValue;
	/**
	 * jpegQuality is the 0–100 quality passed to every Bitmap.compress here; viewCount counts
	 * thumbnail binds toward the next interstitial.
	 */
	int jpegQuality,viewCount;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	/**
	 * resumeCount counts onResume calls since onCreate; adShowCount counts interstitials shown and
	 * picks the bind threshold in ImageAdapter.getView.
	 */
	long resumeCount,adShowCount;
	Activity active_activity;
	AppCompatActivity activity;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A preview decode still running when the screen goes away is cancelled so it does not
		// post into destroyed views.
		if (previewTask != null && previewTask.getStatus() != PreviewLoader.Status.FINISHED) {
			previewTask.cancel(true);
			previewTask = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarting the count on each resume means the bind threshold in getView is measured from
		// this return to the screen.
		viewCount = 0;
		resumeCount += 1;
		// onResume also runs right after onCreate, so a count of 1 is the first display; only
		// later returns, such as coming back from fremont, load an interstitial.
		if (resumeCount > 1) {
			SharedPreferences sharedPreferences = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
			sharedPreferences.getString("realize", "");
			// "buildings" must hold AdConfig JSON here; Gson returns null for an empty string and
			// the field reads below would then throw.
			AdConfig adConfig = new Gson().fromJson(sharedPreferences.getString("buildings", ""), AdConfig.class);
			AdManager.loadInterstitial(activity, height, adConfig.regime11, separationRepeat, adConfig.regime12, separation, adConfig.regime13, false);
		}
	}

    /**
     * getIdentifier gives 0 for a name it cannot find, and that name is skipped; a skipped name
     * shifts every later position, so both arrays must resolve fully for thumbnails, full images
     * and names to stay aligned.
     */
    private void loadResourceIds(Resources res, String pkg, int wallpaperThumbs, int wallpaperEntries) {
        String[] extras = res.getStringArray(wallpaperThumbs);
        for (String extra : extras) {
            int resId = res.getIdentifier(extra, resourceType, pkg);
            if (resId != 0) {
                wallpaperIds.add(resId);
            }
        }
        final String[] entries = res.getStringArray(wallpaperEntries);
        for (String entry : entries) {
            int resId = res.getIdentifier(entry, resourceType, pkg);
            if (resId != 0) {
                previewIds.add(resId);
            }
        }
    }
	/**
	 * Reached only from the cannabis button after both storage permissions are granted; the JPEG
	 * uses jpegQuality.
	 */
	private void shareImage(Bitmap im){
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		OutputStream outstream;
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.TITLE, "title");
		// The JPEG goes into a new MediaStore row and is shared by its content URI. If the insert
		// or the write fails, the error is printed and no chooser opens.
		Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try {
			outstream = getContentResolver().openOutputStream(uri);
			im.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outstream);
			outstream.close();
		} catch (Exception e) {
			System.err.println(e.toString());
			return;
		}
		share.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(share, "Share Image"));
	}
	/**
	 * Decodes the full raw image at the selected gallery position and applies it to the screens
	 * named by location; a string other than the three cases does nothing.
	 */
	private void setWallpaperTo(String location){
		WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
		final Gallery gallery = this.gallery;
         int position = gallery.getSelectedItemPosition();
		Resources resources = getResources();
		int resId = wallpaperIds.get(position);
		Bitmap bitmap = decodeRaw(resources, resId);

		try {
			switch (location) {
				case "home_and_lock":
					// setBitmap with a null crop, allowBackup false and a which-flag needs API 24,
					// which is why this path is only reached through the dialog.
					wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
					wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
					// After a successful set, each branch copies "debts" into "risky", adds one to
					// "stunt" and "topics", and opens fremont; an IOException skips all of this
					// and only shows a toast.
					editor = prefs.edit();
					editor.putLong("stunt", (prefs.getLong("stunt", 0) + 1));
					editor.putLong("topics", (prefs.getLong("topics", 0) + 1));
					editor.putString("risky", prefs.getString("debts", emptyString));
					editor.apply();
					prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
					Intent intent = new Intent(this, fremont.class);
					startActivity(intent);
					break;
				case "home":
					wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
					editor = prefs.edit();
					editor.putString("risky", prefs.getString("debts", emptyString));
					editor.putLong("topics", (prefs.getLong("topics", 0) + 1));
					editor.putLong("stunt", (prefs.getLong("stunt", 0) + 1));
					editor.apply();
					prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
					Intent intent1 = new Intent(this, fremont.class);
					startActivity(intent1);
					break;
				case "lock":
					wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
					editor = prefs.edit();
					editor.putString("risky", prefs.getString("debts", emptyString));
					editor.putLong("topics", (prefs.getLong("topics", 0) + 1));
					editor.putLong("stunt", (prefs.getLong("stunt", 0) + 1));
					editor.apply();
					prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
					Intent intent2 = new Intent(this, fremont.class);
					startActivity(intent2);
					break;
			}
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Writes bmp as a JPEG into the public Downloads directory, or into a subdirectory when
	 * extStorageDirectory is not blank; e.g. "pics" gives Downloads/pics/fileName, while "" or "
	 * " gives Downloads/fileName. It returns true only once the stream has been closed.
	 */
	private boolean saveBitmap(Bitmap bmp, String fileName, String extStorageDirectory) {
		File file;
		String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		FileOutputStream outStream;
		String dir;
		if(extStorageDirectory != null && !extStorageDirectory.equals("") && !extStorageDirectory.trim().equals("")){
			dir = root + "/" + extStorageDirectory;
		}else{
			dir = root;
		}
		File myDir = new File(dir);
		try {
			if (!myDir.exists()) {
				myDir.mkdirs();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		try {
			file = new File(myDir, fileName);
			// An existing file of the same name is deleted first, so a repeat save overwrites
			// rather than fails. Errors are printed and give false.
			if(file.exists()){
				file.delete();
			}
			outStream = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outStream);
			outStream.flush();
			outStream.close();
			return true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/** Decodes a raw resource and closes its stream. */
	private static Bitmap decodeRaw(Resources resources, int resId) {
		InputStream stream = resources.openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(stream);
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Every case acts on the Gallery's current selection, so gallery, wallpaperIds and prefs must
	 * have been set up by onCreate first.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.metropolis: {
				final Gallery gallery = this.gallery;
				int position = gallery.getSelectedItemPosition();
				final int id = wallpaperIds.get(position);
				final String category = prefs.getString("drought", emptyString);
				final String locale = prefs.getString("booster", emptyString);
				Resources resources = activity.getResources();
				final Bitmap preview = decodeRaw(resources, id);
				String[] stringArray = getResources().getStringArray(R.array.australia);
				// The saved name is taken from the same array, by the same position, that produced
				// wallpaperIds.
				final String name = stringArray[position];
				// E.g. appName "My App" gives prefix "MyApp"; with "drought" = "a", name "pine"
				// and "booster" = "b" the file is "MyAppapineb".
				final String fileName = fileNamePrefix + category + name + locale;
				// The save runs only when both storage permissions are granted; a denial leaves
				// the screen as it is with no message.
				Dexter.withContext(this.activity)
						.withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE)
						.withListener(new MultiplePermissionsListener() {
							@Override
							public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
								if (multiplePermissionsReport.areAllPermissionsGranted()) {
									// A failed write stops here, so "risky" is not changed and
									// fremont is not opened.
									if (!saveBitmap(preview, fileName, "")) return;
									final SharedPreferences prefs = activity.getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
									// "risky" becomes the "symptom" value followed by the file
									// name, e.g. "s" and "MyAppapineb" give "sMyAppapineb".
									prefs.edit().putString("risky", implant.this.prefs.getString("symptom", implant.this.emptyString) + fileName).apply();
									Intent intent = new Intent(activity, fremont.class);
									activity.startActivity(intent);
								}
							}

							@Override
							public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
								// Continuing the request after the rationale callback lets the
								// system permission dialog be shown.
								permissionToken.continuePermissionRequest();
							}
						}).check();
				break;
			}
			case R.id.cannabis:
				final Gallery gallery2 = this.gallery;
				final int id2 = gallery2.getSelectedItemPosition();
				final int resId = wallpaperIds.get(id2);
				Resources resources2 = this.activity.getResources();
				final Bitmap preview2 = decodeRaw(resources2, resId);
				Dexter.withContext(activity)
						.withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE)
						.withListener(new MultiplePermissionsListener() {
							@Override
							public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
								if (multiplePermissionsReport.areAllPermissionsGranted()) {
									shareImage(preview2);
								}
							}

							@Override
							public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
								permissionToken.continuePermissionRequest();
							}
						}).check();
				break;
			case R.id.julia:
				// Below API 24 the raw stream goes straight to Context.setWallpaper, which offers
				// no home/lock choice, so no dialog is shown.
				if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
					showSetWallpaperDialog();
				} else {
					final Gallery gallery = this.gallery;
					final int position = gallery.getSelectedItemPosition();
					try (InputStream stream = getResources().openRawResource(wallpaperIds.get(position))) {
						setWallpaper(stream);
						setResult(RESULT_OK);
					} catch (IOException e) {
						Log.e("panoramic", e.getMessage());
						return;
					}
					// The counters and the fremont screen are reached only when setWallpaper
					// succeeded.
					editor = prefs.edit();
					editor.putString("risky", prefs.getString("debts", emptyString));
					editor.putLong("topics", (prefs.getLong("topics", 0) + 1));
					editor.putLong("stunt", (prefs.getLong("stunt", 0) + 1));
					editor.apply();
					prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
					Intent intent = new Intent(this, fremont.class);
					startActivity(intent);
				}
				break;
		}
	}
	/**
	 * Shows a full-width dialog at the bottom of the screen with a transparent background; each of
	 * the three buttons calls setWallpaperTo with its target and then dismisses, and the close
	 * image only dismisses.
	 */
	private void showSetWallpaperDialog(){
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView( R.layout.vicki );
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT );
		dialog.show();

		Button b1 = (Button)dialog.findViewById( R.id.home_and_lock_screen );
		Button b2 = (Button)dialog.findViewById( R.id.home_screen );
		ImageView imgClose = (ImageView)dialog.findViewById( R.id.close );
		Button b4 = (Button)dialog.findViewById( R.id.lock_screen );

		imgClose.setOnClickListener(view -> dialog.dismiss());

		b1.setOnClickListener(view -> {
			setWallpaperTo("home_and_lock");
			dialog.dismiss();
		});
		b2.setOnClickListener(view -> {
			setWallpaperTo("home");
			dialog.dismiss();
		});
		b4.setOnClickListener(view -> {
			setWallpaperTo("lock");
			dialog.dismiss();
		});
	}

	/**
	 * The order matters: preference fields are read before any handler can use them,
	 * setContentView comes before every findViewById, and the id lists are filled before the
	 * adapter first asks for its count.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdRequest adRequest;
		resumeCount = 0;
		activity = this;
		adShowCount = 0;
		AdManager.loadConfig(activity);
		AdManager.initAds(activity);
		AdManager.syncConfig(activity, false);
		prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
		editor = prefs.edit();
		emptyString = "";
		spokeDefault = prefs.getString("spoke", "");
		yaduvirValue = prefs.getString("yaduvir", emptyString);
		separation = prefs.getString("separation", emptyString);
		height = prefs.getString("height", emptyString);
		// The quality comes from "exchange", falling back to the "spoke" value; e.g. "90" gives
		// 90, and a value that is not an integer throws NumberFormatException and stops onCreate.
		jpegQuality = Integer.parseInt(prefs.getString("exchange", spokeDefault));
		fainterValue = prefs.getString("fainter", emptyString);
		separationRepeat = prefs.getString("separation", emptyString);
		appName = prefs.getString("afford", emptyString);
		fileNamePrefix = appName.replace(" ", "");
		bountyValue = prefs.getString("bounty", emptyString);
		viewCount = 0;
		resourceType = prefs.getString("sometimes", emptyString);
		editor = prefs.edit();
		editor.putString("realize", bountyValue);
		// "virginia" counts how many times this screen has been created, and "realize" is
		// overwritten with the "bounty" value.
		editor.putLong("virginia",(prefs.getLong("virginia",0) + 1));
		editor.apply();
		prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        previewIds = new ArrayList<>(24);
		Resources resources = getResources();
		String packageName = getApplication().getPackageName();
		wallpaperIds = new ArrayList<>(24);
		setContentView(R.layout.symmetric);
		AdView adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        loadResourceIds(resources, packageName, R.array.australia, R.array.transport);
		gallery = (Gallery) findViewById(R.id.data);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemSelectedListener(this);
		// With fling callbacks off, onItemSelected fires once the fling settles instead of for
		// every item passed, so only one preview decode starts per fling.
		gallery.setCallbackDuringFling(false);
		View metropolis = findViewById(R.id.metropolis);
		metropolis.setOnClickListener(this);
		View cannabis = findViewById(R.id.cannabis);
		cannabis.setOnClickListener(this);
		View julia = findViewById(R.id.julia);
		julia.setOnClickListener(this);
		previewView = (ImageView) findViewById(R.id.somendra);
	}

	/**
	 * Cancelling the running loader before starting a new one means only the latest selection can
	 * reach previewView.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		if (previewTask != null && previewTask.getStatus() != PreviewLoader.Status.FINISHED) {
			previewTask.cancelLoad();
		}
		if (!loadingPaused) {
			previewTask = (PreviewLoader) new PreviewLoader(this)
					.execute(position);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}

	/**
	 * Items are their own positions; each view is an ImageView inflated once and then reused
	 * through convertView.
	 */
	private class ImageAdapter extends BaseAdapter {
		implant owner;
		private LayoutInflater inflater;

		ImageAdapter(implant owner) {
			this.owner = owner;
			inflater = owner.getLayoutInflater();
		}

		@Override
		public int getCount() {
			return owner.previewIds.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// viewCount here is the activity's field, the same one that owner.viewCount reads;
			// e.g. the first interstitial comes on the 33rd bind, and after the reset to 0 each
			// later one comes on the 26th bind.
			viewCount++;
			// show an ad once enough thumbnails have been bound
			if ((adShowCount == 0 && owner.viewCount > 32)||(adShowCount != 0 && owner.viewCount > 25)) {
				SharedPreferences sharedPreferences = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
				AdConfig adConfig = new Gson().fromJson(sharedPreferences.getString("buildings", ""), AdConfig.class);
				owner.viewCount = 0;
				adShowCount += 1;
				AdManager.showInterstitial(activity, height, adConfig.regime11, separationRepeat, adConfig.regime12, separation, adConfig.regime13);
			}
			int resId = owner.previewIds.get(position);
			ImageView image;
			// A new ImageView is inflated only when the Gallery offers no recycled view.
			if (convertView == null) {
				image = (ImageView) inflater.inflate(R.layout.prabhakar, parent, false);
			}
			else {
				image = (ImageView) convertView;
			}
			image.setImageResource(resId);
			Drawable thumbDrawable = image.getDrawable();
			if (thumbDrawable != null) {
				thumbDrawable.setDither(true);
			} else {
				Log.e("constr",String.format("madison", resId, position));
			}
			return image;
		}
	}

	/**
	 * Decodes one full raw image as ARGB_8888 without dithering off the main thread, and posts it
	 * to previewView unless it was superseded.
	 */
	class PreviewLoader extends AsyncTask<Integer, Void, Bitmap> {
		BitmapFactory.Options options = new BitmapFactory.Options();
		implant owner;
        PreviewLoader(implant owner) {
			this.owner = owner;
			options.inDither = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}

		/**
		 * requestCancelDecode asks a decode already running inside BitmapFactory to stop early,
		 * and cancel(true) marks the task so its result is dropped.
		 */
		void cancelLoad() {
			options.requestCancelDecode();
			super.cancel(true);
		}

		@Override
        protected Bitmap doInBackground(Integer... params) {
			// A task cancelled before it starts skips the decode entirely.
			if (isCancelled()) return null;
			try {
				return BitmapFactory.decodeResource(owner.getResources(),
						wallpaperIds.get(params[0]), options);
			} catch (OutOfMemoryError e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap b) {
			if (b == null) return;

			// Both the task flag and the options cancel flag are checked, so a bitmap from a
			// superseded request is recycled instead of shown.
			if (!isCancelled() && !options.mCancel) {
				if (currentPreview != null) {
					currentPreview.recycle();
				}
				previewView.setImageBitmap(b);
				currentPreview = b;
				final Drawable drawable = previewView.getDrawable();
				drawable.setFilterBitmap(true);
				drawable.setDither(true);
				previewView.postInvalidate();
				// Clearing the field tells onItemSelected that no load is in progress.
				previewTask = null;
			} else {
				b.recycle();
			}
		}
	}
}
