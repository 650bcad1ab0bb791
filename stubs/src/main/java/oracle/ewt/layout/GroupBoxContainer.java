// Stand-in for the vendor UI toolkit's group box (oracle.ewt): a frame around the content with a
// component (a label or a radio button) as its title.
package oracle.ewt.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWComponent;

public class GroupBoxContainer extends LWComponent
{
  private static final int PAD = 8;

  private final Component _title;
  private final Component _content;

  public GroupBoxContainer(Component title, Component content)
  {
    _title = title;
    _content = content;
    setLayout(new Layout());
    add(title);
    add(content);
  }

  public void paint(Graphics g)
  {
    int ty = _title.getPreferredSize().height / 2;
    g.setColor(Color.gray);
    g.drawRect(0, ty, getWidth() - 1, getHeight() - ty - 1);
    super.paint(g);
  }

  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container target)
    {
      Dimension t = _title.getPreferredSize();
      Dimension c = _content.getPreferredSize();
      return new Dimension(Math.max(t.width + 2 * PAD, c.width + 2 * PAD),
                           t.height + c.height + PAD);
    }

    public Dimension minimumLayoutSize(Container target)
    {
      return preferredLayoutSize(target);
    }

    public void layoutContainer(Container target)
    {
      Dimension t = _title.getPreferredSize();
      _title.setBounds(PAD, 0, Math.min(t.width, target.getWidth() - 2 * PAD), t.height);
      _content.setBounds(PAD, t.height, target.getWidth() - 2 * PAD,
                         target.getHeight() - t.height - PAD);
    }
  }
}
