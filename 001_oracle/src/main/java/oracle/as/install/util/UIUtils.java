/*
 * Static helpers for lightweight UI widgets: they split a label string into display text and a
 * mnemonic index, and place a component in a parent using grid-bag constraints.
 */
package oracle.as.install.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

public class UIUtils {
    /**
     * The same text feeds both calls: StringUtils removes the mnemonic marker for display and
     * reports the index of the marked character.
     */
    public static void setMnemonic(LWLabel label, String text) {
        label.setText(StringUtils.stripMnemonic(text));
        label.setMnemonicIndex(StringUtils.getMnemonicIndex(text));
    }

    public static void setMnemonic(PushButton button, String text) {
        button.setLabel(StringUtils.stripMnemonic(text));
        button.setMnemonicIndex(StringUtils.getMnemonicIndex(text));
    }

    public static void setMnemonic(LWCheckbox checkbox, String text) {
        checkbox.setLabel(StringUtils.stripMnemonic(text));
        checkbox.setMnemonicIndex(StringUtils.getMnemonicIndex(text));
    }

    /**
     * Overwrites the listed fields of the passed constraints object, so a caller reusing one
     * object across calls must reset any other field itself; constraints are registered with the
     * layout before the component is added to the parent.
     */
    public static void addComponent(LWComponent comp, LWComponent parent, GridBagLayout gridBagLayout, GridBagConstraints gridBagConstraints, int x, int y, int width, int height, int anchor, int fill, Insets insetsObj) {
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = width;
        gridBagConstraints.gridheight = height;
        gridBagConstraints.anchor = anchor;
        gridBagConstraints.fill = fill;
        gridBagConstraints.insets = insetsObj;
        gridBagLayout.setConstraints(comp, gridBagConstraints);
        parent.add(comp);
    }
}
