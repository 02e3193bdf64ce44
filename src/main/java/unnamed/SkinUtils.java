package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.R;

/**
 * 处理换肤相关功能的工具类
 */
public class SkinUtils {

    /**
     * 应用一份由 builder 构建出的皮肤配置
     *
     * @param view    要进行换肤的 view
     * @param builder 皮肤配置的 builder
     */
    public static void applySkinConfig(
            @NonNull View view, SkinValueBuilder builder) {
        setSkinValue(view, builder.build());
    }

    /**
     * 应用一份皮肤配置
     *
     * @param view 要进行换肤的 view
     * @param lr   对 builder 的操作
     */
    @MainThread
    public static void applySkinWithCallback(@NonNull View view, SkinBuilderCallback lr) {
        // 复用共享的 builder，用完后清空
        lr.onBuild(holder);
        setSkinValue(view, holder.build());
        holder.clear();
    }

    /**
     * 根据当前 view 的 skinValue 的 skinIndex 来刷新该 view 的皮肤，
     * 可以通过 {@link #setSkinValue(View, String)} 改变 skinValue 从而触发自动刷新。
     *
     * @param view 需要刷新的 view
     */
    public static void refreshSkin(@NonNull View view) {
        SkinManager.ViewSkinState parsedValue = SkinManager
                .getViewSkinState(view);
        if (parsedValue != null) {
            SkinManager.of(parsedValue.managerName, view.getContext())
                    .refreshView(view, parsedValue.skinIndex);
        }
    }

    /**
     * 给 view设置 skinValue 并刷新皮肤
     *
     * @param view      要设置 skinValue 的 view
     * @param skinValue 要设置的值
     */
    public static void setSkinValue(
            @NonNull View view, String skinValue) {
        view.setTag(R.id.qmui_skin_value, skinValue);
        refreshSkin(view);
    }

    /**
     * 同步 fromView 的 skin 属性到 targetView 并重新刷新目标皮肤
     *
     * @param targetView 要同步皮肤的 View
     * @param fromView   从哪一个 View 同步
     */
    public static void syncSkinFrom(@NonNull View targetView, @NonNull View fromView) {
        SkinManager.ViewSkinState fromParsedValue = SkinManager
                .getViewSkinState(fromView);
        if (fromParsedValue != null) {
            SkinManager.ViewSkinState targetParsedValue = SkinManager
                    .getViewSkinState(targetView);
            if (!fromParsedValue.equals(targetParsedValue)) {
                SkinManager.of(fromParsedValue.managerName, targetView.getContext())
                        .applyToView(targetView, fromParsedValue.skinIndex);
            }
        }
    }

    /**
     * 对 RecyclerView 进行换肤
     */
    public static void dispatchSkinToRecycler(
            @NonNull RecyclerView view, RecyclerViewSkinHandler skinChangeHandler) {
        SkinManager.ViewSkinState skinState = SkinManager.getViewSkinState(view);
        if (skinState != null) {
            SkinManager.of(skinState.managerName, view.getContext())
                    .refreshRecyclerView(view, skinChangeHandler, skinState.skinIndex);
        }
    }

    /**
     * 获取 皮肤所使用于 {@link View} 上的皮肤属性的索引
     *
     * @param view 被换肤的 view
     * @return 皮肤属性的值，如果没有皮肤值则返回 -1
     */
    public static int getSkinIndex(@NonNull View view) {
        SkinManager.ViewSkinState parsedValue = SkinManager
                .getViewSkinState(view);
        if (parsedValue != null) {
            return parsedValue.skinIndex;
        }
        return -1;
    }

    /**
     * 获取 {@link View} 上的皮肤设置监听器
     *
     * @param view view
     * @return 返回皮肤设置监听器，如果没有则返回 null
     */
    @Nullable
    public static SkinApplyListener getSkinListener(@NonNull View view) {
        Object listener = view.getTag(R.id.qmui_skin_apply_listener);
        if (listener instanceof SkinApplyListener) {
            return (SkinApplyListener) listener;
        }
        return null;
    }

    /**
     * 给 {@link View} 设置皮肤设置监听器
     *
     * @param view     view
     * @param listener 皮肤设置监听器
     */
    public static void setSkinListener(
            @NonNull View view, @Nullable SkinApplyListener listener) {
        view.setTag(R.id.qmui_skin_apply_listener, listener);
    }

    public static void setDefaultAttrProvider(
            @NonNull View view, DefaultAttrProvider defaultAttrProvider) {
        view.setTag(R.id.qmui_skin_default_attr_provider, defaultAttrProvider);
    }

    public static void logSkinChange(View view, String info) {
        Logger.log(StringDecoder.decode(""),
                view.getClass().getSimpleName() + StringDecoder.decode("") + info);
    }

    /**
     * 从对应的皮肤 {@link Resources.Theme} 中，根据 resId 获取对应的 {@link ColorStateList}
     * <p>
     * 如果对应的皮肤 {@link Resources.Theme} 不存在则获取当前 context 的 theme
     *
     * @param view  获取皮肤的参考 view
     * @param resId color资源id
     * @return 返回 {@link ColorStateList}
     */
    public static ColorStateList getSkinColor(
            @NonNull View view, int resId) {
        return DrawableLoader.getColorStateList(view.getContext(), getSkinTheme(view), resId);
    }

    /**
     * 从对应的皮肤 {@link Resources.Theme} 中，根据 resId 获取对应的 {@link Drawable}
     * <p>
     * 如果对应的皮肤 {@link Resources.Theme} 不存在则获取当前 context 的 theme
     *
     * @param view       获取皮肤的参考 view
     * @param drawableId drawable资源id
     * @return 返回 {@link Drawable}
     */
    @Nullable
    public static Drawable getSkinDrawable(
            @NonNull View view, int drawableId) {
        return DrawableLoader.getDrawable(view.getContext(), getSkinTheme(view), drawableId);
    }

    /**
     * 从对应的皮肤 {@link Resources.Theme} 中，根据 dimensionId 获取对应的 dimension
     * <p>
     * 如果对应的皮肤 {@link Resources.Theme} 不存在则获取当前 context 的 theme
     *
     * @param view        获取皮肤的参考 view
     * @param dimensionId 需要获取的 dimension 资源 ID
     * @return 返回 dimension 值
     */
    public static int getSkinDimension(
            @NonNull View view, int dimensionId) {
        return DrawableLoader.getDimension(getSkinTheme(view), dimensionId);
    }

    /**
     * 获取当前 view 最终生效使用的主题
     *
     * @param view 当前 View
     * @return 该 view 使用的最终主题，如果该 view 没有关联到皮肤取值范围，则为 context 当前主题
     */
    public static Resources.Theme getSkinTheme(@NonNull View view) {
        SkinManager.ViewSkinState parsedValue = SkinManager
                .getViewSkinState(view);
        if (parsedValue != null && parsedValue.skinIndex >= 0) {
            return SkinManager.of(parsedValue.managerName, view.getContext())
                    .getTheme(parsedValue.skinIndex);
        }
        return view.getContext().getTheme();
    }

    public static SkinValueBuilder holder = SkinValueBuilder.acquire();
}
