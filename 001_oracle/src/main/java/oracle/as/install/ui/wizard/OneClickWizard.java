/*
 * Adds page display to the base wizard through a nameless card layout. Each page's content is
 * added hidden to a central container when the page is added, and removed along with it. On
 * selection the layout flips to that content. It also lets callers switch mustFinish, which
 * controls whether Install stays hidden until the last usable page.
 */
package oracle.as.install.ui.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

public class OneClickWizard extends OneClickBaseWizard
{
  public OneClickWizard()
  {
    _pageContainer = new EwtComponent();
    _pageContainer.setLayout(NamelessCardLayout.getLayoutManager());
    _pageContainer.setBorderPainter(_sButtonContentBorder);
    add(_pageContainer, BorderLayout.CENTER);
    _mustFinish = true;
  }

  public void setMustFinish(boolean yes)
  {
    _mustFinish = yes;
    enableButtons();
  }

  public boolean getMustFinish()
  {
    return _mustFinish;
  }

  /**
   * Content is hidden and put in the card container before the base class may select the page, so
   * the flip has a component to show.
   */
  public synchronized OneClickWizardPage addPage(OneClickWizardPage page,
      OneClickWizardPage before)
  {
    Component content = page.getContent();
    content.setVisible(false);
    _pageContainer.add(content);
    return super.addPage(page, before);
  }

  public synchronized void removePage(OneClickWizardPage page)
  {
    _pageContainer.remove(page.getContent());
    super.removePage(page);
  }

  public synchronized void removeAllPages()
  {
    _pageContainer.removeAll();
    super.removeAllPages();
  }

  /**
   * A null page only stores the selection and repaints, leaving the previous card shown.
   */
  protected void setSelectedPage(OneClickWizardPage page)
  {
    super.setSelectedPage(page);
    if (page != null)
    {
      NamelessCardLayout.flipToComponent(page.getContent());
    }
    _pageContainer.repaint();
  }

  /**
   * Used as the bottom inset of the separator border between the page area and the buttons.
   */
  private static final int _BUTTON_CONTENT_DISTANCE = 10;

  private static final BorderPainter _sButtonContentBorder = new SeparatorBorderPainter(
      new FixedBorderPainter(0, 0, _BUTTON_CONTENT_DISTANCE, 0), 2, true, 1);
  private boolean _mustFinish;

  private EwtComponent _pageContainer;
}
