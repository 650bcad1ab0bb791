// Stand-in for the vendor UI toolkit's card layout without card names (oracle.ewt): every child
// fills the container, and only the visible one is seen.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class NamelessCardLayout implements LayoutManager
{
  private static final NamelessCardLayout _sInstance = new NamelessCardLayout();

  private NamelessCardLayout()
  {
  }

  /** One shared instance serves every container, since it keeps no state. */
  public static LayoutManager getLayoutManager()
  {
    return _sInstance;
  }

  /**
   * Shows the card and hides its siblings.
   */
  public static void flipToComponent(Component card)
  {
    Container parent = card.getParent();
    if (parent != null)
    {
      for (Component c : parent.getComponents())
      {
        if (c != card)
        {
          c.setVisible(false);
        }
      }
    }
    card.setVisible(true);
    if (parent != null)
    {
      parent.validate();
    }
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container target)
  {
    Dimension d = new Dimension(0, 0);
    for (Component c : target.getComponents())
    {
      Dimension p = c.getPreferredSize();
      d.width = Math.max(d.width, p.width);
      d.height = Math.max(d.height, p.height);
    }
    Insets in = target.getInsets();
    d.width += in.left + in.right;
    d.height += in.top + in.bottom;
    return d;
  }

  public Dimension minimumLayoutSize(Container target)
  {
    return preferredLayoutSize(target);
  }

  public void layoutContainer(Container target)
  {
    Insets in = target.getInsets();
    for (Component c : target.getComponents())
    {
      c.setBounds(in.left, in.top, target.getWidth() - in.left - in.right,
                  target.getHeight() - in.top - in.bottom);
    }
  }
}
