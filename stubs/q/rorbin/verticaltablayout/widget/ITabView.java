/*
 * Stand-in for ITabView of the VerticalTabLayout library (not served here): holds the tab title,
 * icon and badge value types; only the title has a builder, as the project calls it.
 */
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabTitle {
        private final String content;
        private final int textSize;

        private TabTitle(Builder builder) {
            this.content = builder.content;
            this.textSize = builder.textSize;
        }

        public String getContent() {
            return content;
        }

        public int getTextSize() {
            return textSize;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}
