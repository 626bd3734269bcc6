/*
 * Holds four static lists of docs: matches, news, video and players. Each setter replaces its list
 * with a new one that keeps only docs having imagecrop or playergridcropurl set, and a null
 * argument gives an empty list. onSavedState writes all four lists into a Bundle under fixed keys,
 * and onRestoredState reads them back, replacing the static lists. Getters return the stored list
 * objects themselves.
 */
package com.lanvivex.managers.helper;

import android.os.Bundle;

import com.lanvivex.model.more.Doc;

import java.util.ArrayList;

public class MoreScreenHelper {

	/**
	 * Static, so every caller in the process shares these lists. They start empty.
	 */
	private static ArrayList<Doc> matches = new ArrayList<>();
	private static ArrayList<Doc> news = new ArrayList<>();
	private static ArrayList<Doc> video = new ArrayList<>();
	private static ArrayList<Doc> players = new ArrayList<>();
	
	private static final String BUNDLE_KEY_MATCHES = "Matches";
	private static final String BUNDLE_KEY_NEWS = "news";
	private static final String BUNDLE_KEY_VIDEO = "video";
	private static final String BUNDLE_KEY_PLAYERS = "players";

	public static ArrayList<Doc> getMatchesImages() {
		return matches;
	}

	public static ArrayList<Doc> getNewsImages() {
		return news;
	}

	public static ArrayList<Doc> getVideoImages() {
		return video;
	}

	public static ArrayList<Doc> getPlayersImages() {
		return players;
	}

	/**
	 * Builds a fresh list, so a list obtained earlier from the getter keeps its old contents.
	 */
	public static void setMatchesImages(ArrayList<Doc> matchImages) {
		if (matchImages == null) {
			matchImages = new ArrayList<>();
		}
		matches = new ArrayList<>();
		for (Doc doc : matchImages) {
			if (doc.imagecrop != null || doc.playergridcropurl != null) {
				matches.add(doc);
			}
		}
	}

	public static void setNewsImages(ArrayList<Doc> newsImages) {
		if (newsImages == null) {
			newsImages = new ArrayList<>();
		}
		news = new ArrayList<>();
		for (Doc doc : newsImages) {
			if (doc.imagecrop != null || doc.playergridcropurl != null) {
				news.add(doc);
			}
		}
	}

	public static void setVideoImages(ArrayList<Doc> videoImages) {
		if (videoImages == null) {
			videoImages = new ArrayList<>();
		}
		video = new ArrayList<>();
		for (Doc doc : videoImages) {
			if (doc.imagecrop != null || doc.playergridcropurl != null) {
				video.add(doc);
			}
		}
	}

	public static void setPlayersImages(ArrayList<Doc> playersImages) {
		if (playersImages == null) {
			playersImages = new ArrayList<>();
		}

		players = new ArrayList<>();

		for (Doc doc : playersImages) {
			if (doc.imagecrop != null || doc.playergridcropurl != null) {
				players.add(doc);
			}
		}
	}

	public static void onSavedState(Bundle outBundle) {
		// Stores the current list objects under the keys onRestoredState reads back.
		outBundle.putParcelableArrayList(BUNDLE_KEY_MATCHES, matches);
		outBundle.putParcelableArrayList(BUNDLE_KEY_NEWS, news);
		outBundle.putParcelableArrayList(BUNDLE_KEY_VIDEO, video);
		outBundle.putParcelableArrayList(BUNDLE_KEY_PLAYERS, players);
	}

	public static void onRestoredState(Bundle savedInstanceState) {
		// A null bundle leaves the lists as they are. For a key absent from the bundle,
		// getParcelableArrayList returns null and that list becomes null.
		if (savedInstanceState != null) {
			matches = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_MATCHES);
			news = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_NEWS);
			video = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_VIDEO);
			players = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_PLAYERS);
		}
	}
}
