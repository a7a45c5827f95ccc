/*
 * Holds the road_transport_certificate OCR reply. Unlike the other OCR beans, every field in
 * words_result is a List of wrapper objects rather than a single wrapper. Each wrapper exposes
 * getWord, singular, instead of getWords. The first value of a field is read as
 * getWords_result().get车辆号牌().get(0).getWord(). The list may be null, and on an empty list get(0)
 * throws IndexOutOfBoundsException. All eight fields stay strings.
 */
package com.jalmelin.cuslib.ocr;

import java.util.List;

/**
 * Response of rest/2.0/ocr/v1/road_transport_certificate.
 */
public class OcrRoadTransportCertificateBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * The eight lists are set independently; each may be null, empty or hold several wrappers. A
     * caller therefore has to choose between taking the first entry or joining them. For example,
     * a list with entries A and B yields A from get(0), or AB if joined in order.
     */
    public static class WordsResultDTO {
        private List<u4e1au6237u540du79f0DTO> 业户名称;
        private List<u8f66u8f86u53f7u724cDTO> 车辆号牌;
        private List<u8f66u8f86u7c7bu578bDTO> 车辆类型;
        /**
         * If a caller treats one of these values as a number, it must parse word first, for
         * example with Integer.parseInt. That call throws NumberFormatException on non-digit text.
         */
        private List<u8f66u8f86u6bebu7c73u957fDTO> 车辆毫米_长;
        private List<u8f66u8f86u6bebu7c73u5bbdDTO> 车辆毫米_宽;
        private List<u8f66u8f86u6bebu7c73u9ad8DTO> 车辆毫米_高;
        private List<u53d1u8bc1u65e5u671fDTO> 发证日期;
        private List<u7ecfu8425u8bb8u53efu8bc1DTO> 经营许可证;

        /**
         * Returns the stored list itself, so adding to or clearing it changes this bean.
         */
        public List<u4e1au6237u540du79f0DTO> get业户名称() {
            return 业户名称;
        }

        public void set业户名称(List<u4e1au6237u540du79f0DTO> 业户名称) {
            this.业户名称 = 业户名称;
        }

        public List<u8f66u8f86u53f7u724cDTO> get车辆号牌() {
            return 车辆号牌;
        }

        public void set车辆号牌(List<u8f66u8f86u53f7u724cDTO> 车辆号牌) {
            this.车辆号牌 = 车辆号牌;
        }

        public List<u8f66u8f86u7c7bu578bDTO> get车辆类型() {
            return 车辆类型;
        }

        public void set车辆类型(List<u8f66u8f86u7c7bu578bDTO> 车辆类型) {
            this.车辆类型 = 车辆类型;
        }

        public List<u8f66u8f86u6bebu7c73u957fDTO> get车辆毫米_长() {
            return 车辆毫米_长;
        }

        public void set车辆毫米_长(List<u8f66u8f86u6bebu7c73u957fDTO> 车辆毫米_长) {
            this.车辆毫米_长 = 车辆毫米_长;
        }

        public List<u8f66u8f86u6bebu7c73u5bbdDTO> get车辆毫米_宽() {
            return 车辆毫米_宽;
        }

        public void set车辆毫米_宽(List<u8f66u8f86u6bebu7c73u5bbdDTO> 车辆毫米_宽) {
            this.车辆毫米_宽 = 车辆毫米_宽;
        }

        public List<u8f66u8f86u6bebu7c73u9ad8DTO> get车辆毫米_高() {
            return 车辆毫米_高;
        }

        public void set车辆毫米_高(List<u8f66u8f86u6bebu7c73u9ad8DTO> 车辆毫米_高) {
            this.车辆毫米_高 = 车辆毫米_高;
        }

        public List<u53d1u8bc1u65e5u671fDTO> get发证日期() {
            return 发证日期;
        }

        public void set发证日期(List<u53d1u8bc1u65e5u671fDTO> 发证日期) {
            this.发证日期 = 发证日期;
        }

        public List<u7ecfu8425u8bb8u53efu8bc1DTO> get经营许可证() {
            return 经营许可证;
        }

        public void set经营许可证(List<u7ecfu8425u8bb8u53efu8bc1DTO> 经营许可证) {
            this.经营许可证 = 经营许可证;
        }

        /**
         * Each wrapper class from here down holds a single word string and is a separate type.
         * u8f66u8f86u7c7bu578bDTO and u53d1u8bc1u65e5u671fDTO here are distinct from the
         * same-named classes in OcrVehicleLicenseFrontBean, which hold words instead of word.
         */
        public static class u4e1au6237u540du79f0DTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u8f66u8f86u53f7u724cDTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u8f66u8f86u7c7bu578bDTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u8f66u8f86u6bebu7c73u957fDTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u8f66u8f86u6bebu7c73u5bbdDTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u8f66u8f86u6bebu7c73u9ad8DTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u53d1u8bc1u65e5u671fDTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        public static class u7ecfu8425u8bb8u53efu8bc1DTO {
            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
