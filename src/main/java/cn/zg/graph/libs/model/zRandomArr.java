/*
 * Builds a shuffled list of the numbers 1 to len and hands them out one at a time. next stops at
 * the last value and keeps returning it, while nextFormat wraps back to the first. count starts at
 * -1 so the first call returns arr[0].
 */
package cn.zg.graph.libs.model;

import android.util.Log;

import java.util.Random;

public class zRandomArr {
	public int[] arr;
	public int count;
	public zRandomArr(int len){
	 int[] _arr =new int[len];
		 for(int i=0;i<_arr.length;i++){
			 _arr[i]=i+1;
		 }
		 Log.v("shw", "def "+_arr.length);
		arr= random(_arr);
		count=-1;
	}
	
	private int[] random(int[] _arr) {
	    Random rnd = new Random();
	    // Makes len random swaps of two positions, which may be the same one, in place.
	    for (int i = 0; i < _arr.length; i ++) {
	        int indexA = rnd.nextInt(_arr.length);
	        int indexB = rnd.nextInt(_arr.length);
	        int tmp = _arr[indexA];
	        _arr[indexA] = _arr[indexB];
	        _arr[indexB] = tmp;
	    }
	    return _arr;
	}
	
	public int next(){
			count++;
			if(count>=arr.length){
				 count=arr.length-1;
			}
			Log.v("shw", " "+arr[count]+"  "+count);
			return arr[count];
	}
	public int nextFormat(){
		count++;
		if(count>=arr.length){
			count=0;
		}
		return arr[count];
	}
}
