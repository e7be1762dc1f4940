/*
 * Base activity that gets images from the gallery or camera, obtains the runtime permissions they
 * need, and tags every started intent with the launching page's name. Gallery requests come back
 * through onRequestPermissionsResult, while camera requests go through XXPermissions, and both
 * re-enter getSDPicture or getCameraPicture on grant. selectType records which of the two was last
 * started so the XXPermissions callback can resume it. onActivityResult turns picker and camera
 * results into file paths for onSDPictureResult and onTakeCameraResult and passes results on to
 * the Tencent and Facebook share callbacks.
 */
package com.elvetor.module.core.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.logs.SuperbuyLog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.PermissionUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.UriUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.share.ShareIml;
import com.elvetor.module.core.share.presenter.WeiBoPresenter;
import com.elvetor.module.core.ui.activity.WebViewActivity;
import com.elvetor.module.core.utils.CaptureImgUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * <p>Description: 获取权限
 */
public class BasePermissionActivity extends AppCompatActivity
{
    /**
     * Activity request codes; 8502 also serves as the permission request code for
     * READ_EXTERNAL_STORAGE in getSDPicture.
     */
    protected final static int REQUEST_CODE_TAKE_CAMERA = 8501;
    protected final static int REQUEST_CODE_GET_LOCAL_PHOTO = REQUEST_CODE_TAKE_CAMERA + 1;

    protected final static int REQUEST_CODE_PERMISSION_TAKE_CAMERA = 9501;
    protected final static int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = REQUEST_CODE_PERMISSION_TAKE_CAMERA + 1;
    protected final static int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA = REQUEST_CODE_PERMISSION_TAKE_CAMERA + 2;

    /**
     * Intent extra key naming the page that started an activity; the startActivity overrides below
     * fill it in.
     */
    private final String ANA_KEY_PAGE_FROME = "ana_key_page_from";
    /**
     * Gives temp.jpg in getImageUri.
     */
    private static final String IMAGE_FILE_NAME = "temp";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses can take over any result by returning true from handlePermissionResult, which
     * skips every built-in case below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (handlePermissionResult(requestCode, permissions, grantResults)){
            return;
        }

        switch (requestCode)
        {
            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE:
                // Reports whether both read and write storage are held now, rather than reading
                // grantResults.
                onStoregePermissionResult(hasStoragePermission());
                break;
            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA:
                if (hasStoragePermission())
                {
                    getSDPicture();
                }
                break;
            case REQUEST_CODE_PERMISSION_TAKE_CAMERA:
                if (PermissionUtil.hasCameraPermission())
                {
                    getCameraPicture();
                }
                break;
            // Here 8502 is the READ_EXTERNAL_STORAGE request made by getSDPicture below API 33,
            // not an activity result.
            case REQUEST_CODE_GET_LOCAL_PHOTO:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   openImagePicker();
                } else {
                    // permission denied
                    ToastUtil.show(getResources().getString(R.string.storage_tip));
                }
                break;

        }
    }

    protected boolean handlePermissionResult(int requestCode, @NonNull String[] permissions,
                                             @NonNull int[] grantResults){
        return false;
    }

    protected void onStoregePermissionResult(boolean granted)
    {
    }

    /**
     * Turns picker and camera results into paths for the subclass hooks and feeds the share
     * callbacks; any exception is printed and swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        try
        {
            switch (requestCode)
            {
                case REQUEST_CODE_GET_LOCAL_PHOTO:
                    // A cancelled pick yields null data and is dropped.
                    if (data == null)
                        break;

                    Uri uri = data.getData();
                    String path = UriUtil.getPath(this, uri);
                    // Only sizes above 10 from FileUtil.getFileSize reach onSDPictureResult.
                    if (FileUtil.getFileSize(path) > 10){
                        onSDPictureResult(path);
                    }
                    break;
                case REQUEST_CODE_TAKE_CAMERA:
                    // The camera returns no path here, so it is read back from CaptureImgUtils,
                    // which also produced the capture intent.
                    String filePath = CaptureImgUtils.getCurrentPhotoPath();
                    if (FileUtil.getFileSize(filePath) > 10){
                        onTakeCameraResult(filePath);
                    }
                    break;
                case 10103:
                    // 腾讯分享回调
                    ShareIml.onTencentCallBack(requestCode, resultCode, data);
                    break;
            }

            if (WeiBoPresenter.getWeiBoPresenter() != null)
            {
                ShareIml mShareIml = ShareIml.mShareIml;
            }

            // Runs after the switch for every request code, so the Facebook share callback sees
            // all results.
            ShareIml.onFacebookCallBack(requestCode, resultCode, data);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 从SD卡中获取图片
     */
    protected void onSDPictureResult(String picPath)
    {

    }

    /**
     * 从相机拍照后图片
     */
    protected void onTakeCameraResult(String picPath)
    {
    }

    /**
     * Does nothing when storage is already granted. Otherwise it requests the storage permissions,
     * and the outcome is reported through onStoregePermissionResult.
     */
    public void getStoragePermission()
    {
        getStoragePermission(REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Requests WRITE and READ external storage together under the given code; nothing happens when
     * both are already granted.
     */
    private void getStoragePermission(final int requestCode)
    {
        if (hasStoragePermission()){
            //已授权
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * 请求权限
     * @param permission 权限
     */
    private void getStoragePermissionRequest(String... permission) {
        // Uses XXPermissions rather than ActivityCompat, so the outcome arrives in the callback
        // below instead of onRequestPermissionsResult.
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // selectType is read when the callback runs: 0 resumes the gallery path,
                        // and any other value resumes the camera path.
                        if (selectType == 0) {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // On API 33 and later the picker opens only if
                                // WRITE_EXTERNAL_STORAGE appears in the granted list.
                                if(ArrayUtil.hasData(permissions) && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    Uri uri = getImageUri();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    startActivityForResult(intent, REQUEST_CODE_GET_LOCAL_PHOTO);
                                }
                            } else {
                                if (PermissionUtil.hasStoragePermission()) {
                                    getSDPicture();
                                }
                            }
                        } else {
                            if (PermissionUtil.hasCameraPermission()) {
                                getCameraPicture();
                            }
                        }
                    }

                    // Denial is ignored and the user gets no message.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    /**
     * 检查是否有存储/读取相册权限
     * @return true有，false无
     */
    public boolean hasStoragePermission(){
        // Both WRITE and READ must be granted; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否有权限
     * @param permission     权限名称
     */
    protected boolean hasPermission(String permission)
    {
        // An empty name counts as granted.
        if (StringUtil.isEmpty(permission))
        {
            return true;
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取单个权限
     * @param permission     权限名称
     * @param requestCode    权限标识
     */
    protected void getPermission(String permission, int requestCode)
    {
        // Empty names and already granted permissions make no request; otherwise a one-element
        // list goes to getPermissions.
        if (StringUtil.isEmpty(permission))
        {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
        {
            List<String> permissions = new ArrayList<>();
            permissions.add(permission);
            getPermissions(permissions, requestCode);
        }
    }

    /**
     * 获取多个未获取到的权限
     * @param permissions    权限数组
     * @param requestCode    权限标识
     */
    protected void getPermissions(List<String> permissions, int requestCode)
    {
        // A null or empty list requests nothing; otherwise the outcome comes back to
        // onRequestPermissionsResult under requestCode.
        if (ArrayUtil.hasData(permissions)){
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    requestCode);
        }
    }

    /**
     * 0 after getSDPicture and 1 after getCameraPicture; the XXPermissions grant callback reads it
     * to decide which action to resume.
     */
    private int selectType = 0;
    /**
     * 从相机拍照获取图片
     */
    protected void getCameraPicture()
    {
        // Set before the permission check so that a later grant resumes the camera.
        selectType = 1;
        if (PermissionUtil.hasCameraPermission())
        {
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED))
            { // 判断是否有SD卡
                Intent intent = CaptureImgUtils.getImagCaptureIntent(this);
                if (intent != null)
                {
                    //判断是否有符合条件的APP
                    startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
                } else
                {
                    ToastUtil.show(R.string.without_usable_camera);
                }
            } else
            {
                ToastUtil.show(R.string.memory_card_detected);
            }

        } else {
            // The CAMERA request goes through getStoragePermissionRequest despite that method's
            // name, and a grant calls back into this method.
            getStoragePermissionRequest(Manifest.permission.CAMERA);
        }
    }

    /**
     * 从SD卡中获取图片
     */
    protected void getSDPicture()
    {
        selectType = 0;
        // From API 33 (TIRAMISU) the picker opens without a storage check; below that,
        // READ_EXTERNAL_STORAGE is requested under REQUEST_CODE_GET_LOCAL_PHOTO, and a grant opens
        // the picker from onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openImagePicker();
        }else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_GET_LOCAL_PHOTO);
            } else {
                openImagePicker();
            }
        }
    }

    /**
     * Launches ACTION_PICK for images with an EXTRA_OUTPUT Uri, though the result path is still
     * read from data.getData(); exceptions from building or launching the intent are printed and
     * ignored.
     */
    private void openImagePicker() {
        try
        {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            Uri uri = getImageUri();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CODE_GET_LOCAL_PHOTO);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Chooser where index 0 opens the gallery and index 1 opens the camera.
     */
    protected void getSDOrCameraPicture()
    {
        new AlertDialog.Builder(this).setTitle(R.string.update_user_header).setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}
                , new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        switch (which)
                        {
                            case 0:
                                //相册
                                getSDPicture();
                                break;
                            case 1:
                                //从相机获取图片
                                getCameraPicture();
                                break;
                            default:
                                break;
                        }
                    }
                }).setCancelable(!(BasePermissionActivity.this instanceof WebViewActivity)).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // For a WebViewActivity the dialog cannot be dismissed by back or an outside
                // touch, so this button is the only way out besides an item, and it also calls
                // setEmptyFilePath.
                if (BasePermissionActivity.this instanceof WebViewActivity){
                    ((WebViewActivity) BasePermissionActivity.this).setEmptyFilePath();
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Builds a file Uri for temp.jpg in a dotdotbuy folder at the external storage root; mkdir
     * creates only that last folder level.
     */
    private Uri getImageUri()
    {
        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dotdotbuy/";

        File folder = new File(fileDir);
        if (!folder.exists())
        {
            folder.mkdir();
        }

        File dest = new File(folder, IMAGE_FILE_NAME + ".jpg");
        return Uri.fromFile(dest);
    }

    /**
     * Sets text only when the id resolves to a TextView; missing views and views of other types
     * are ignored.
     */
    public void setTextViewString(int id, String string)
    {
        View view = findViewById(id);
        if (view != null && view instanceof TextView)
        {
            ((TextView)view).setText(string);
        }
    }

    /**
     * A null intent is dropped without calling super. A non-empty page-from value already in the
     * intent is kept, so the first activity to tag a forwarded intent wins.
     */
    @Override
    public void startActivity(Intent intent)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivity(intent);
        }
    }

    /**
     * Same tagging and null handling as startActivity, for launches that return a result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment launches are tagged with the activity's simple name, a colon, and the fragment's
     * simple name; these overloads take android.app.Fragment.
     */
    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName() + ":" + fragment.getClass().getSimpleName());
            }
            super.startActivityFromFragment(fragment, intent, requestCode);
        }
    }

    /**
     * Launches from a child activity are tagged with this activity's name only.
     */
    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityFromChild(child, intent, requestCode);
        }
    }

    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName());
            }
            super.startActivityFromChild(child, intent, requestCode, options);
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
    {
        if (intent != null)
        {
            if (TextUtils.isEmpty(intent.getStringExtra(ANA_KEY_PAGE_FROME)))
            {
                intent.putExtra(ANA_KEY_PAGE_FROME, getClass().getSimpleName() + ":" + fragment.getClass().getSimpleName());
            }
            super.startActivityFromFragment(fragment, intent, requestCode, options);
        }
    }

    /**
     * Time of the previous printGapTime call; because it starts at 0, the first gap logged is the
     * full epoch time in milliseconds.
     */
    private long lastGapTime = 0;
    /**
     * Logs the milliseconds since the previous call on this instance; for example, calls at 1000
     * and 1250 log 250 for the second call.
     */
    protected void printGapTime(String tag)
    {
        long now = System.currentTimeMillis();
        long gap = now - lastGapTime;
        lastGapTime = now;

        SuperbuyLog.e(getClass().getSimpleName() + " " + tag + " : " + gap);
    }
}
