package de.zaldelor.dhlpaket.welrario;

/**
 * Each int[] lists attribute IDs in ascending order, and each name_attr constant is an index into
 * that array. For example, CardViewButton_titleText = 3 selects 2130969702, which is
 * R$attr.titleText. If an entry moves, its index constant has to move with it.
 */
public final class R$styleable {
    public static final int[] CardViewButton = {2130969066, 2130969538, 2130969542, 2130969702, 2130969749};
    public static final int CardViewButton_image = 0;
    public static final int CardViewButton_subtitleText = 1;
    public static final int CardViewButton_subtitleVisibility = 2;
    public static final int CardViewButton_titleText = 3;
    public static final int CardViewButton_visibilityMode = 4;
    public static final int[] DescriptionStepView = {2130969085, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530};
    public static final int DescriptionStepView_isCaption = 0;
    public static final int DescriptionStepView_stepDrawable = 1;
    public static final int DescriptionStepView_stepDrawableVisible = 2;
    public static final int DescriptionStepView_stepNr = 3;
    public static final int DescriptionStepView_stepNrVisible = 4;
    public static final int DescriptionStepView_stepText = 5;
    public static final int[] Interleaved2of5BarcodeView = {2130968647, 2130968661, 2130969339};
    public static final int Interleaved2of5BarcodeView_backgroundColor = 0;
    /**
     * Index 1 reads R$attr.barcode, 2130968661.
     */
    public static final int Interleaved2of5BarcodeView_barcode = 1;
    public static final int Interleaved2of5BarcodeView_padding = 2;
    public static final int[] RegisterButton = {2130969418, 2130969419, 2130969420, 2130969749};
    public static final int RegisterButton_registerBodyText = 0;
    public static final int RegisterButton_registerImage = 1;
    public static final int RegisterButton_registerTitleText = 2;
    /**
     * visibilityMode, 2130969749, is shared with CardViewButton, where it sits at index 4 instead
     * of 3.
     */
    public static final int RegisterButton_visibilityMode = 3;
    public static final int[] TeaserView = {2130969206, 2130969207, 2130969209, 2130969210, 2130969211, 2130969365, 2130969702};
    public static final int TeaserView_listIcon = 0;
    public static final int TeaserView_listIconPadding = 1;
    public static final int TeaserView_listItemPadding = 2;
    public static final int TeaserView_listItemTextAppearance = 3;
    public static final int TeaserView_listItems = 4;
    public static final int TeaserView_pictogram = 5;
    public static final int TeaserView_titleText = 6;
}
