/*
 * Collects the appearance settings of one tab through chained setters and turns them into a
 * QMUITab in build. The setters only store values and return the builder. build is the one step
 * that reads resources: it loads icons by resource id when useIconDrawables is false, combines the
 * icons into a TabIconDrawable and copies the other settings onto the tab. The copy constructor
 * duplicates every setting, so one configured builder can seed several tabs. The explicit-color
 * setters zero the matching color attribute, so the tab then receives a zero attribute alongside
 * the color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.tab.QMUITab;

public class TabBuilder {
    /**
     * Stays -1 until setDrawableSize is called. build uses both values as the icon drawable's
     * bounds and also copies them onto the tab.
     */
    private int drawableWidth = -1;
    public int drawableHeight = -1;
    /**
     * Defaults to 1f and is copied to the tab unchanged by build.
     */
    public float iconScale = 1f;
    /**
     * 0 means no resource. build loads a drawable only for a non-zero id and only when
     * useIconDrawables is false.
     */
    private int normalIconResId = 0;
    private int selectedIconResId = 0;
    private boolean tintIcons = false; // 选中和未选中的图片，是否由代码生成，即选中的色彩蒙版是使用代码还是直接读取图片
    /**
     * When true, build uses normalIcon and selectedIcon as given and loads nothing by id, though
     * it still copies both ids onto the tab.
     */
    private boolean useIconDrawables = true;
    /**
     * These defaults are QMUI skin attributes. Setting an explicit color later zeroes the matching
     * attribute.
     */
    private int normalColorAttr = R.attr.qmui_skin_support_tab_normal_color;
    private int selectedColorAttr = R.attr.qmui_skin_support_tab_selected_color;
    private int normalColor = 0;
    private int selectedColor = 0;
    private int iconWidth;
    private int iconHeight;
    /**
     * Defaults to 1 and is passed to the tab unchanged.
     */
    private int iconPosition = 1;
    private int textGravity = Gravity.CENTER;
    private int contentOffsetY = 0;
    /**
     * Unlike the defaults set in the constructor, this default of 2 is used as given, without
     * going through DensityUtils.dp2px.
     */
    private int contentOffsetX = 2;
    private int iconSpacingStart ;
    private int iconSpacingEnd ;
    private CharSequence label;
    @Nullable
    private Drawable normalIcon;
    @Nullable
    private Drawable selectedIcon;
    private Typeface normalTypeface;
    private Typeface selectedTypeface;
    private int badgeSize;
    private boolean selectable = true;

    /**
     * Passes 2, 12 and 3 through DensityUtils.dp2px to get the badge size, both icon dimensions
     * and both icon spacings, so these defaults depend on ctx.
     */
    public TabBuilder(Context ctx) {
        badgeSize = DensityUtils.dp2px(ctx, 2);
        iconWidth = iconHeight = DensityUtils.dp2px(ctx, 12);
        iconSpacingStart = iconSpacingEnd = DensityUtils.dp2px(ctx, 3);
    }

    public TabBuilder setBadgeSize(int badgeSize) {
        this.badgeSize = badgeSize;
        return this;
    }

    /**
     * Copies every field, including label and both Drawable references. The drawables are shared
     * rather than cloned, so state changed on one drawable shows in both builders, and icons an
     * earlier build loaded into the source builder are copied as well.
     */
    public TabBuilder(TabBuilder builder) {
        this.normalIconResId = builder.normalIconResId;
        this.selectedIconResId = builder.selectedIconResId;
        this.normalIcon = builder.normalIcon;
        this.selectedIcon = builder.selectedIcon;
        this.tintIcons = builder.tintIcons;
        this.iconWidth = builder.iconWidth;
        this.iconHeight = builder.iconHeight;
        this.normalColorAttr = builder.normalColorAttr;
        this.selectedColorAttr = builder.selectedColorAttr;
        this.normalColor = builder.normalColor;
        this.selectedColor = builder.selectedColor;
        this.useIconDrawables = builder.useIconDrawables;
        this.iconPosition = builder.iconPosition;
        this.textGravity = builder.textGravity;
        this.label = builder.label;
        this.contentOffsetY = builder.contentOffsetY;
        this.contentOffsetX = builder.contentOffsetX;
        this.iconSpacingStart = builder.iconSpacingStart;
        this.iconSpacingEnd = builder.iconSpacingEnd;
        this.normalTypeface = builder.normalTypeface;
        this.selectedTypeface = builder.selectedTypeface;
        this.drawableWidth = builder.drawableWidth;
        this.drawableHeight = builder.drawableHeight;
        this.iconScale = builder.iconScale;
        this.badgeSize = builder.badgeSize;
        this.selectable = builder.selectable;
    }

    public TabBuilder setLabel(CharSequence label) {
        this.label = label;
        return this;
    }

    /**
     * Both values are stored as given, with no check for zero or negative sizes, and build copies
     * them to the tab.
     */
    public TabBuilder setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        return this;
    }

    public TabBuilder setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        return this;
    }

    /**
     * 设置文字正常/选中状态下的字体（也可用于修饰粗细）
     */
    public TabBuilder setTypefaces(Typeface normalTypeface, Typeface selectedTypeface) {
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
        return this;
    }

    public TabBuilder setUseIconDrawables(boolean useIconDrawables) {
        this.useIconDrawables = useIconDrawables;
        return this;
    }

    public TabBuilder setSelectedIconResId(int selectedIconResId) {
        this.selectedIconResId = selectedIconResId;
        return this;
    }

    /**
     * Sets three layout values at once; contentOffsetY is left alone and has its own setter.
     */
    public TabBuilder setSpacingAndOffsets(int contentOffsetX,int iconSpacingStart,int iconSpacingEnd) {
        this.contentOffsetX = contentOffsetX;
        this.iconSpacingStart = iconSpacingStart;
        this.iconSpacingEnd = iconSpacingEnd;
        return this;
    }

    public TabBuilder setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    /**
     * 用来创建一个QMUITab实例
     * @param ctx 上下文环境
     * @return 一个tab实体
     */
    public QMUITab build(Context ctx) {
        // The label may be null; it goes straight to the QMUITab constructor.
        QMUITab tab = new QMUITab(label);

        // Loaded drawables are written into this builder's own normalIcon and selectedIcon fields.
        // They replace any drawable given by setNormalIcon or setSelectedIcon and carry over into
        // later build calls and copies.
        if (!useIconDrawables) {
            if (normalIconResId != 0) {
                normalIcon = DrawableLoader
                        .getDrawable(ctx, normalIconResId);
            }
            if (selectedIconResId != 0) {
                selectedIcon = DrawableLoader
                        .getDrawable(ctx, selectedIconResId);
            }
        }

        // With no normal icon, no TabIconDrawable is created at all, even when a selected icon
        // exists.
        if (normalIcon != null) {
            // Example: tintIcons false with both icons gives a two-state drawable. tintIcons true,
            // or a missing selected icon, passes null for the selected state, so a selected icon
            // is dropped while tinting is on.
            if (!tintIcons && selectedIcon != null) {
                tab.a = new TabIconDrawable(normalIcon, selectedIcon, false);
            } else {
                tab.a = new TabIconDrawable(normalIcon, null, tintIcons);
            }
            // The bounds come from drawableWidth and drawableHeight, which stay -1 unless
            // setDrawableSize was called.
            tab.a.setBounds(0, 0, drawableWidth, drawableHeight);
        }

        // The flag and both resource ids are copied even when the icons were already resolved
        // above.
        tab.b = useIconDrawables;
        tab.c = normalIconResId;
        tab.d = selectedIconResId;
        tab.qishiliuren = drawableWidth;
        tab.kaierteren = drawableHeight;
        tab.huixiong = iconScale;
        tab.h = textGravity;
        tab.g = iconPosition;
        tab.taiyang = iconWidth;
        tab.buxingzhe = iconHeight;
        tab.machi = normalTypeface;
        tab.tihu = selectedTypeface;
        tab.xiaoniu = normalColorAttr;
        tab.gongniu = selectedColorAttr;
        tab.menglong = normalColor;
        tab.lanwang = selectedColor;
        tab.m = contentOffsetY;
        tab.j = contentOffsetX;
        tab.k = iconSpacingStart;
        tab.l = iconSpacingEnd;
        tab.jueshi = badgeSize;
        return tab;
    }

    /**
     * 设置文字和icon颜色的正常/被选中属性
     */
    public TabBuilder setColorAttrs(int normalColorAttr, int selectedColorAttr) {
        this.normalColorAttr = normalColorAttr;
        this.selectedColorAttr = selectedColorAttr;
        return this;
    }

    /**
     * 设置文字和icon的正常颜色，会清除正常状态的颜色属性
     */
    public TabBuilder setNormalColor(int normalColor) {
        // A later setNormalColorAttr restores an attribute but leaves this color stored.
        this.normalColorAttr = 0;
        this.normalColor = normalColor;
        return this;
    }

    public TabBuilder setContentOffsetY(int contentOffsetY) {
        this.contentOffsetY = contentOffsetY;
        return this;
    }

    public TabBuilder setIconPosition(int iconPosition) {
        this.iconPosition = iconPosition;
        return this;
    }

    /**
     * 设置被选中状态下文字和icon的颜色属性
     */
    public TabBuilder setSelectedColorAttr(int selectedColorAttr) {
        this.selectedColorAttr = selectedColorAttr;
        return this;
    }

    /**
     * When true, build gives TabIconDrawable no selected icon and passes the true flag instead.
     */
    public TabBuilder setTintIcons(boolean tintIcons) {
        this.tintIcons = tintIcons;
        return this;
    }

    /**
     * 设置选中和未选中状态下icon和文字的填充色（或叫蒙版），会覆盖setColorAttrs的设置
     */
    public TabBuilder setColors(int normalColor, int selectedColor) {
        // A later setColorAttrs brings the attributes back but keeps these color values in place.
        this.normalColorAttr = 0;
        this.selectedColorAttr = 0;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        return this;
    }

    /**
     * 普通状态图标的资源id
     */
    public TabBuilder setNormalIconResId(int normalIconResId) {
        this.normalIconResId = normalIconResId;
        return this;
    }

    /**
     * Only the selected-state attribute is cleared; the normal state keeps its attribute or color.
     */
    public TabBuilder setSelectedColor(int selectedColor) {
        this.selectedColorAttr = 0;
        this.selectedColor = selectedColor;
        return this;
    }

    public TabBuilder setIconScale(float iconScale) {
        this.iconScale = iconScale;
        return this;
    }

    /**
     * 文字和icon颜色的正常状态属性
     */
    public TabBuilder setNormalColorAttr(int normalColorAttr) {
        this.normalColorAttr = normalColorAttr;
        return this;
    }

    /**
     * 用来设置icon的显示范围
     */
    public TabBuilder setDrawableSize(int width, int height) {
        // These values become the bounds of the drawable made in build; without this call both
        // stay -1.
        this.drawableWidth = width;
        this.drawableHeight = height;
        return this;
    }


    /**
     * build uses this only when normalIcon is also set and tintIcons is false. With
     * useIconDrawables false, a non-zero selectedIconResId replaces it.
     */
    public TabBuilder setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    /**
     * 设置文字的对齐方式
     */
    public TabBuilder setTextGravity(int textGravity) {
        // Defaults to Gravity.CENTER and is copied to the tab without checks.
        this.textGravity = textGravity;
        return this;
    }

}
