/*
 * Lays out a wizard's navigation bar: components registered under the constraint strings fill six
 * slots, and layoutContainer places Cancel, Install, Next and Back from the right edge leftward,
 * Help at the left edge and an optional View centred in the space between. Sizing is based on a
 * shared cell, which is the largest preferred width and height among the five buttons, padded by
 * the container font's average character width. When the bar is too narrow for five equal cells,
 * each button instead gets its own preferred width plus an equal share of any spare space. All
 * five buttons must be registered before the container is sized or laid out.
 */
package oracle.as.install.ui.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.graphics.FontUtils;

public class NavigationBarLayout implements LayoutManager {

    public static final String CANCEL_CONSTRAINT = "Cancel";

    public static final String HELP_CONSTRAINT = "Help";

    public static final String BACK_CONSTRAINT = "Back";

    public static final String NEXT_CONSTRAINT = "Next";

    public static final String INSTALL_CONSTRAINT = "Install";

    public static final String VIEW_CONSTRAINT = "View";

    /**
     * _finish holds the component added under INSTALL_CONSTRAINT; View may stay null, but the
     * other five are dereferenced during sizing and layout.
     */
    private Component _cancel, _help, _back, _next, _finish, _view;

    private int m_interiorGap;



    /**
     * interiorGap is the pixel spacing kept between neighbouring buttons and to the right of Help.
     */
    public NavigationBarLayout(int interiorGap) {
        m_interiorGap = interiorGap;
    }

    /**
     * Unknown constraints are ignored, and registering a constraint again replaces its earlier
     * component.
     */
    public void addLayoutComponent(String s, Component c) {
        if (VIEW_CONSTRAINT.equals(s)) {
            _view = c;
        } else if (CANCEL_CONSTRAINT.equals(s)) {
            _cancel = c;
        } else if (HELP_CONSTRAINT.equals(s)) {
            _help = c;
        } else if (INSTALL_CONSTRAINT.equals(s)) {
            _finish = c;
        } else if (NEXT_CONSTRAINT.equals(s)) {
            _next = c;
        } else if (BACK_CONSTRAINT.equals(s)) {
            _back = c;
        }
    }

    public void layoutContainer(Container target) {
        Insets insets = target.getInsets();
        
        // Size of a single button cell.
        Dimension putative = getCellSize(target);
        int componentWidth = putative.width;
        int componentHeight = putative.height;
        int compWidth = componentWidth + m_interiorGap;

        // Right align Cancel, Install, Next and Back, starting with the Cancel
        // button and decrementing the x value after each one. Help goes at
        // the left edge.
        Dimension containerSize = target.getSize();
        int x = containerSize.width - insets.right, y = insets.left, z = insets.top;
        // Wide mode needs five cells, each followed by a gap, plus View's preferred width; for
        // example, 80-pixel cells with a 5-pixel gap need 425.
        int minWidth = 5 * compWidth;
        if (_view != null)
            minWidth += _view.getPreferredSize().width;

        int available = x - y, excess = 0;
        boolean underwidth = available < minWidth;
        if (underwidth) {
            int prefered = _cancel.getPreferredSize().width + _finish.getPreferredSize().width
                + _next.getPreferredSize().width + _back.getPreferredSize().width + _help.getPreferredSize().width
                + (5 * m_interiorGap);
            if (_view != null)
                prefered += _view.getPreferredSize().width;
            if (available > prefered)
                excess = (available - prefered) / 5;
        }
        int width = getCellPreferredWidth(underwidth, _cancel, componentWidth, excess);
        _cancel.setBounds(x - width, z, width, componentHeight);
        x = x - width - m_interiorGap;
        width = getCellPreferredWidth(underwidth, _finish, componentWidth, excess);
        _finish.setBounds(x - width, z, width, componentHeight);
        x = x - width - m_interiorGap;
        width = getCellPreferredWidth(underwidth, _next, componentWidth, excess);
        _next.setBounds(x - width, z, width, componentHeight);
        // No gap is subtracted here, so Back sits directly against Next; the +1 below moves it one
        // pixel right.
        x = x - width;
        width = getCellPreferredWidth(underwidth, _back, componentWidth, excess);
        _back.setBounds(x - width + 1, z, width, componentHeight);
        // x now marks the right limit for View, one gap to the left of Back.
        x = x - width - m_interiorGap;
        width = getCellPreferredWidth(underwidth, _help, componentWidth, excess);
        _help.setBounds(insets.left, z, width, componentHeight);
        int start = insets.left + width + m_interiorGap;

        // now position the view button in the open space centred between help
        // and back buttons
        width = 0;
        if (_view != null) {
            width += _view.getPreferredSize().width;
            // Centres View in the span from start to x; for example, start 125, x 300 and width 75
            // give 175.
            int vp = start + ((x - start - width) / 2);
            _view.setBounds(vp, z, width, componentHeight);
        }
    }

    private int getCellPreferredWidth(boolean underwidth, Component c, int defaultValue, int excess) {
        if (underwidth) {
            // Narrow mode uses the button's own preferred width plus its share of spare space
            // instead of the shared cell width.
            return (c.getPreferredSize().width + excess);
        } else {
            return defaultValue;
        }
    }

    public Dimension minimumLayoutSize(Container target) {
        return new Dimension(0, 0);
    }

    public Dimension preferredLayoutSize(Container target) {
        Dimension result = getCellSize(target);
        // Preferred width is five cells side by side, and preferred height is one cell.
        result.width *= 5;
        return result;
    }

    public void removeLayoutComponent(Component c) {
    }

    protected Dimension getCellSize(Container target) {
        int componentWidth = 0, componentHeight = 0;
        Component comps[] = new Component[] {_cancel, _finish, _next, _back, _help};

        for (int i = 0; i < comps.length; i++) {
            // Height and width maxima are tracked separately, so the cell can combine the tallest
            // button's height with the widest button's width.
            Dimension d = comps[i].getPreferredSize();
            if ((componentHeight) < d.height) {
                componentHeight = d.height;
            }
            if ((componentWidth) < d.width) {
                componentWidth = d.width;
            }
        }

        // Pad the cell with an average character width.
        Font f = target.getFont();
        // With no font set, the cell is just the bare maximum size.
        if (f != null) {
            componentWidth += FontUtils.getAverageWidth(f);
        }

        return new Dimension(componentWidth, componentHeight);
    }
}
