/*
 * Maps each layout resource id to its binding class. getDataBinder switches on the id and passes
 * the inflated root, plus every bound child view found by id, to that binding's constructor. Only
 * single-root inflation is handled; the array form, the tag lookup and the BR name lookup return
 * null or 0 for every input.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPictureMoreBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityShootResultBindingImpl;
import flc.ast.databinding.ActivityVideoMoreBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;

/**
 * What the data-binding compiler would generate: builds each layout's binding from the views of
 * its inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
        // Unknown layout ids fall to default and return null, so a new layout needs its own case
        // here before its binding can be built.
        switch (layoutId) {
            case R.layout.activity_game:
                // Arguments must follow the constructor's parameter order; two swapped views of
                // the same type would still compile but bind to the wrong fields.
                return new ActivityGameBindingImpl(component, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.ivCover),
                        v.findViewById(R.id.ivAnswer), v.findViewById(R.id.rvOptions), v.findViewById(R.id.tvAnswer1),
                        v.findViewById(R.id.tvAnswer2), v.findViewById(R.id.tvAnswer3), v.findViewById(R.id.tvAnswer4),
                        v.findViewById(R.id.tvLevel));
            // findViewById searches v and its descendants; an id missing from the inflated layout
            // passes null to the constructor.
            case R.layout.activity_picture_more:
                return new ActivityPictureMoreBindingImpl(component, v, v.findViewById(R.id.rlPicAd), v.findViewById(R.id.ivPicBack),
                        v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rlPicBg), v.findViewById(R.id.recycleView),
                        v.findViewById(R.id.tvPicTitle));
            case R.layout.activity_video_more:
                return new ActivityVideoMoreBindingImpl(component, v, v.findViewById(R.id.rlVideoAd), v.findViewById(R.id.ivVideoBack),
                        v.findViewById(R.id.refreshLayout), v.findViewById(R.id.recycleView));
            case R.layout.activity_shoot_result:
                return new ActivityShootResultBindingImpl(component, v, v.findViewById(R.id.ivShootBack), v.findViewById(R.id.ivPhoto),
                        v.findViewById(R.id.ivStart), v.findViewById(R.id.loSave), v.findViewById(R.id.videoView));
            case R.layout.activity_camera:
                // The camera binding receives the CameraView together with the controls
                // CameraActivity wires up in initView.
                return new ActivityCameraBindingImpl(component, v, v.findViewById(R.id.cameraView), v.findViewById(R.id.ivCameraBack),
                        v.findViewById(R.id.tvTime), v.findViewById(R.id.tvCountdown), v.findViewById(R.id.rvFilter),
                        v.findViewById(R.id.tvMode), v.findViewById(R.id.tvShutter), v.findViewById(R.id.tvTimer));
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, v, v.findViewById(R.id.tvCamera), v.findViewById(R.id.tvSettings),
                        v.findViewById(R.id.flContainer), v.findViewById(R.id.tvTabPicture), v.findViewById(R.id.tvTabVideo),
                        v.findViewById(R.id.tvTabGame));
            case R.layout.activity_settings:
                // Example: activity_settings binds only its back button, so its constructor takes
                // the component, the root and one view.
                return new ActivitySettingsBindingImpl(component, v, v.findViewById(R.id.ivSettingsBack));
            case R.layout.fragment_game:
                return new FragmentGameBindingImpl(component, v, v.findViewById(R.id.rvLevel));
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(component, v, v.findViewById(R.id.ivBackground), v.findViewById(R.id.tvMore1),
                        v.findViewById(R.id.tvMore2), v.findViewById(R.id.banner), v.findViewById(R.id.rvPicture1),
                        v.findViewById(R.id.rvPicture2));
            case R.layout.fragment_video:
                return new FragmentVideoBindingImpl(component, v, v.findViewById(R.id.banner), v.findViewById(R.id.ivBackground),
                        v.findViewById(R.id.tvVideoMore));
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts inflated as several root views are not mapped; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so no layout is found by tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id has a name here; every id gives null.
        return null;
    }
}
