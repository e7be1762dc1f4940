/*
 * Base fragment that handles picking images from the gallery or camera, retrying after permission
 * grants, page analytics, EventBus registration and HTTP cancellation. onResume and onPause start
 * and end page tracking with getTCEventString. When this fragment sits inside a BaseFragment_2,
 * startActivityForResult shifts request codes by getFragmentSpecialId() * 12, and onActivityResult
 * shifts them back before passing results to child fragments, then checks its own gallery and
 * camera codes. Permission results go to every child first and then retry getSDPicture or
 * getCameraPicture when granted. Subclasses receive image paths through onSDPictureResult and
 * onTakeCameraResult and supply their view through onCreateView2.
 */
package com.elvetor.module.core.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.logs.SuperbuyLog;
import com.elvetor.allchinabuy.logs.TCEventManager;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.PermissionUtil;
import com.elvetor.allchinabuy.util.UriUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.utils.CaptureImgUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseBaseFragment extends Fragment
{
    /**
     * Activity request codes for the camera (8501) and the gallery picker (8502); onActivityResult
     * switches on them.
     */
    protected final static int REQUEST_CODE_TAKE_CAMERA = 8501;
    protected final static int REQUEST_CODE_GET_LOCAL_PHOTO = REQUEST_CODE_TAKE_CAMERA + 1;

    /**
     * Permission request codes 9501 to 9503; this class's onRequestPermissionsResult handles only
     * the camera code and the _EXTRA storage code.
     */
    protected final static int REQUEST_CODE_PERMISSION_TAKE_CAMERA = 9501;
    protected final static int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = REQUEST_CODE_PERMISSION_TAKE_CAMERA + 1;
    protected final static int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA = REQUEST_CODE_PERMISSION_TAKE_CAMERA + 2;

    /**
     * Base name of the gallery output file, giving header.jpg in getImageUri.
     */
    private static final String IMAGE_FILE_NAME = "header";
    /**
     * Step added to request codes for each unit of special id: a child with id 2 sends 8501 + 2 *
     * 12 = 8525 through its parent.
     */
    private final int RESULT_OFFSET = 12;
    /**
     * Root view returned by onCreateView2, kept so subclasses can reach it after creation.
     */
    protected View mRootView;

    /**
     * Starts page tracking under getTCEventString(); onPause ends it with the same call, so both
     * should see the same value for a page.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        TCEventManager.onPageStart(getTCEventString());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        TCEventManager.onPageEnd(getTCEventString());
    }

    /**
     * 保证在子Fragment中startActivityResult的时候能返回到对应的Fragment，而不是Activity
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        Fragment fragment = getParentFragment();
        // Only a non-zero id is forwarded, and only to a BaseFragment_2 parent, which shifts the
        // result back to this child. With id 0 the result comes straight back to this fragment.
        if (fragment instanceof BaseFragment_2 && getFragmentSpecialId() != 0)
        {
            // Example: special id 2 with REQUEST_CODE_TAKE_CAMERA sends 8501 + 24 = 8525 from the
            // parent.
            fragment.startActivityForResult(intent, requestCode + getFragmentSpecialId() * RESULT_OFFSET);
        } else
        {
            super.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Handles results for this fragment and relays them to child fragments; children with special
     * id 0 are skipped because their results already arrive directly through
     * super.startActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null)
        {
            for (Fragment fragment : fragments)
            {
                if (fragment instanceof BaseBaseFragment)
                {
                    BaseBaseFragment baseLazyLoadFragment = (BaseBaseFragment)fragment;
                    if (baseLazyLoadFragment.getFragmentSpecialId() == 0)
                        continue;
                    // Each non-zero child gets the code minus its own offset: for 8525, id 2 sees
                    // 8501 again, while id 1 sees 8513, which matches no case.
                    baseLazyLoadFragment.onActivityResult(requestCode - baseLazyLoadFragment.getFragmentSpecialId() * RESULT_OFFSET, resultCode, data);
                }
            }
        }

        // Exceptions from resolving the path or from the subclass hooks are printed and swallowed,
        // so a failed pick ends silently.
        try
        {
            switch (requestCode)
            {
                case REQUEST_CODE_GET_LOCAL_PHOTO:
                    // A cancelled pick gives null data, and the method returns without calling the
                    // hook.
                    if (data == null)
                        return;
                    Uri uri = data.getData();
                    String path = UriUtil.getPath(getActivity(), uri);
                    // Only results where FileUtil.getFileSize reports more than 10 reach
                    // onSDPictureResult.
                    if (FileUtil.getFileSize(path) > 10){
                        onSDPictureResult(path);
                    }
                    break;
                case REQUEST_CODE_TAKE_CAMERA:
                    // The camera result carries no path, so it is read back from CaptureImgUtils,
                    // which also built the capture intent in getCameraPicture.
                    String filePath = CaptureImgUtils.getCurrentPhotoPath();
                    if (FileUtil.getFileSize(filePath) > 10){
                        onTakeCameraResult(filePath);
                    }
                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Passes the result to every non-null child first, then retries the action whose permission
     * was asked for here; on denial nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null)
        {
            for (Fragment fragment : fragments)
            {
                if (fragment != null)
                {
                    fragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
                }
            }
        }
        switch (requestCode)
        {
            case REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA:
                if (PermissionUtil.hasStoragePermission())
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
        }
    }

    protected boolean handlePermissionResult(int requestCode, @NonNull String[] permissions,
                                             @NonNull int[] grantResults)
    {
        return false;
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
     * Opens the camera only when the fragment is attached, camera permission is held, external
     * storage is mounted and an app can take the picture; each failed check shows a toast or
     * requests the permission, and a grant re-enters this method through
     * onRequestPermissionsResult.
     */
    protected void getCameraPicture()
    {
        if (!isAdded())
        {
            return;
        }

        if (PermissionUtil.hasCameraPermission())
        {
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED))
            { // 判断是否有SD卡
                Intent intent = CaptureImgUtils.getImagCaptureIntent(getActivity());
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

        } else
        {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_TAKE_CAMERA);
        }
    }

    /**
     * Launches the system image picker, or, without storage permission, requests
     * WRITE_EXTERNAL_STORAGE under the _EXTRA code so that a grant calls this method again.
     */
    protected void getSDPicture()
    {
        if (PermissionUtil.hasStoragePermission())
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                Uri uri = getImageUri();
                // The picked image is read later from data.getData() in onActivityResult, not from
                // this output Uri.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CODE_GET_LOCAL_PHOTO);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_EXTRA);
        }
    }

    /**
     * Two-item chooser: index 0 runs getSDPicture and index 1 runs getCameraPicture; nothing is
     * shown while the fragment is detached or its activity is finishing.
     */
    protected void getSDOrCameraPicture()
    {
        if (isAdded() && !getActivity().isFinishing())
        {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.image_select)
                    .setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            switch (which)
                            {
                                case 0:
                                    getSDPicture();
                                    break;
                                case 1:
                                    getCameraPicture();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Builds a file Uri for header.jpg in a dotdotbuy folder at the external storage root; mkdir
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
     * Registers with EventBus when openEventBus() is true, checking isRegistered first so a
     * recreated view does not register twice, then takes the view from onCreateView2.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        SuperbuyLog.e("fragment create : " + getClass().getSimpleName());

        if (openEventBus() && !EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        mRootView = onCreateView2(inflater, container, savedInstanceState);
        return mRootView;
    }

    /**
     * Undoes the EventBus registration made in onCreateView and cancels HTTP calls tagged with
     * this instance or its class, all before the framework teardown.
     */
    @Override
    public void onDestroy()
    {
        if (openEventBus())
        {
            EventBus.getDefault().unregister(this);
        }
        HttpUtil.cancel(this);
        HttpUtil.cancel(getClass());

        super.onDestroy();
    }

    /**
     * 特殊Fragment标记，可获取
     */
    public int getFragmentSpecialId()
    {
        // Zero opts out of both the request-code shift and the result relay; a subclass returns a
        // distinct non-zero id to take part.
        return 0;
    }

    public View onCreateView2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Subclasses supply their layout here instead of overriding onCreateView, so that the
        // EventBus step and mRootView assignment still run.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 分析页面/控件 返回 page name / id
     */
    public String getTCEventString()
    {
        // Null by default; the value returned is the page key passed to TCEventManager.
        return null;
    }

    /**
     * 是否打开EventBus监听 默认关闭
     */
    public boolean openEventBus(){
        // When true, onCreateView registers this fragment with the default EventBus and onDestroy
        // unregisters it.
        return false;
    }
}
