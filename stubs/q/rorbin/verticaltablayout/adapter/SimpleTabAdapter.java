/*
 * Stand-in for SimpleTabAdapter of the VerticalTabLayout library (not served here): the tab
 * adapter contract the project's tab adapter fills in.
 */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public abstract class SimpleTabAdapter {

    public abstract int getCount();

    public abstract ITabView.TabBadge getBadge(int position);

    public abstract ITabView.TabIcon getIcon(int position);

    public abstract ITabView.TabTitle getTitle(int position);

    public abstract int getBackground(int position);
}
