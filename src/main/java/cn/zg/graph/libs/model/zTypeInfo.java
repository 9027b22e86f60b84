/*
 * Builds a list of screen profiles, each holding width, height, bottom and top values, with named
 * entries first and size-only entries after them.
 */
package cn.zg.graph.libs.model;

import java.util.ArrayList;

public class zTypeInfo {
	public ArrayList<Info> infoList;
	public zTypeInfo() {
		infoList=new ArrayList<Info>();
		
		//QHD
		infoList.add(new Info("SO-05D", 540, 960, 980, 52));

		infoList.add(new Info("SO-01C", 480, 854, 1070, 52));
	
		//WVGA
		infoList.add(new Info("SH-03C", 480, 800, 1050, 126));

		infoList.add(new Info("SC-02C", 480, 800, 1030, 126));

		infoList.add(new Info("N-01D", 480, 800, 1030, 126));

		infoList.add(new Info("F-09D", 480, 800, 1030, 126));
	
		infoList.add(new Info("IS06", 480, 800, 1030, 126));

		infoList.add(new Info("L-02D", 480, 800, 1050, 52));
	
		infoList.add(new Info("007SH", 480, 854, 1020, 52));

		infoList.add(new Info("SoftBank 007SH", 480, 854, 1020, 52));

		infoList.add(new Info("ISW13HT", 480, 800, 1030, 126));
	
		infoList.add(new Info("Galaxy Nexus", 720, 1280, 1060, 104));
	
		// Unnamed entries are named from their size, e.g. 720 and 1280 give "720x1280".
		infoList.add(new Info(720, 1280, 1030, 52));
	
		infoList.add(new Info(720, 1184, 1060, 104));

		// defbottom is a static constant, so it is already set when the constructor runs.
		infoList.add(new Info(768, 1024, defbottom, 206));

		infoList.add(new Info(540, 960, 1020, 52));

		infoList.add(new Info(640, 960, 1010, 162));
	
		infoList.add(new Info(480, 854, 1090, 52));

		infoList.add(new Info(480, 800, 1044, 126));
	
		infoList.add(new Info(600, 1024, 1090, 160));

	}
	public class Info {
		public float width;
		public float height;
		public float bottom;
		public float top;
		public String name ;
		public Info(float _width, float _height, float _bottom,float _top) {
			width = _width;
			height = _height;
			bottom= _bottom;
			top= _top;
			// Reads the field height, assigned just above, so it equals _height; 768 by 1024 gives
			// "768x1024".
			name = (int)_width + "x" + (int)height ;
		}
		/**
		 * Named entries keep the given name instead of a size string.
		 */
		public Info(String _name,float _width, float _height, float _bottom,float _top) {
			width = _width;
			height = _height;
			name = _name ;
			bottom= _bottom;
			top= _top;
		}
	}

	
	public final static float defbottom = 994;
	public final static float deftop = 50;
	public final static float rightwidth = 720;
}
